/*
 * Lists Wi-Fi password entries that are filled in by a background loader. onCreate wires a
 * WifiPasswordAdapter and one PasswordItemListener for both taps and long presses, clears old
 * results on the UI thread, and then starts a thread running WifiPasswordLoader. The two static
 * helpers look up values in a DOM tree by attribute value.
 */
package com.bradator.wifiiikeyyy;

import android.os.Bundle;
import android.widget.ListView;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import app.wifi.ClearResultsRunnable;
import app.wifi.PasswordItemListener;
import app.wifi.WifiPasswordAdapter;
import app.wifi.WifiPasswordLoader;

import f.g_2;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RecoverPasswordRootDD extends g_2 {

    /**
     * Set to this in onCreate and null before that.
     */
    public RecoverPasswordRootDD activity = null;

    // List objects
    public ListView passwordList = null;
    public WifiPasswordAdapter passwordAdapter = null;

    // Data loader
    public Thread loaderThread = null;

    

    /**
     * The parentNode must be an Element or the cast throws. getElementsByTagName searches all
     * descendants in document order, not just direct children. A child matches when any of its
     * attributes, whatever its name, has the given value, and the first match is returned. For
     * example, with a string element named ssid holding the text Home, the key ssid returns that
     * element.
     */
    public static Node findElementByAttribute(Node parentNode, String tagName,
                                              String attributeValue) {
        Element parentElement;
        NodeList childNodes;
        Node childNode;
        NamedNodeMap attributes;
        Node attributeNode;
        String attrValue;

        parentElement = (Element) parentNode;
        childNodes = parentElement.getElementsByTagName(tagName);

        for (int i = 0; i < childNodes.getLength(); i++) {
            childNode = childNodes.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {

                attributes = childNode.getAttributes();
                for (int j = 0; j < attributes.getLength(); j++) {
                    attributeNode = attributes.item(j);
                    attrValue = attributeNode.getNodeValue();
                    if (attrValue.equals(attributeValue)) {
                        return (childNode);
                    }
                }
            }
        }
        return (null);
    }

    /**
     * Returns the first child's text of the first string element whose attribute equals key; in
     * the example above that is Home. A matched element must have at least one child node.
     */
    public static String getStringResource(Node stringNode, String key) {
        Node valueNode = findElementByAttribute(stringNode, "string", key);
        if (valueNode != null) {
            NodeList list = valueNode.getChildNodes();
            return (list.item(0).getNodeValue());
        } else {
            // Only a missing key produces the empty string.
            return ("");
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // Load the layout
        setContentView(R.layout.recoverpassword);

        // Get the widgets reference from XML layout
        passwordList = (ListView) findViewById(R.id.listView);

        /* Set up the list adapter and item listeners */
        passwordAdapter = new WifiPasswordAdapter(activity);
        PasswordItemListener itemListener = new PasswordItemListener(activity);
        passwordList.setAdapter(passwordAdapter);
        passwordList.setOnItemClickListener(itemListener);
        passwordList.setOnItemLongClickListener(itemListener);

        /* Stop any running loader, then start loading again */
        if (loaderThread != null) {
            loaderThread.interrupt();
        }
        // onCreate runs on the UI thread, so this clear runs at once and finishes before the
        // loader thread below is started.
        activity.runOnUiThread(new ClearResultsRunnable(this));
        loaderThread = new Thread(new WifiPasswordLoader(this));
        loaderThread.start();

    }

}
