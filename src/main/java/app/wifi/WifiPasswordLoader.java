package app.wifi;

import android.content.Intent;

import com.bradator.wifiiikeyyy.RecoverNOSuccc;
import com.bradator.wifiiikeyyy.RecoverPasswordRootDD;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the device's saved-network store through root and fills the screen's list with its
 * networks. When the store can't be read, the screen that tells root is needed opens instead.
 */
public final class WifiPasswordLoader implements Runnable {

    /** The command printing the store; reading it needs root on a device. */
    public static String[] command = {"su", "-c", "cat /data/misc/wifi/WifiConfigStore.xml"};

    public final RecoverPasswordRootDD activity;

    public WifiPasswordLoader(RecoverPasswordRootDD activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ArrayList<WifiEntry> entries;
        try {
            Process process = Runtime.getRuntime().exec(command);
            Document store;
            try (InputStream in = process.getInputStream()) {
                store = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            }
            if (process.waitFor() != 0) {
                throw new IOException("Store not readable");
            }
            entries = readNetworks(store);
        } catch (Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.startActivity(new Intent(activity, RecoverNOSuccc.class));
                    activity.finish();
                }
            });
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.passwordAdapter.addAll(entries);
                activity.passwordAdapter.sort(new WifiNameComparator());
            }
        });
    }

    /**
     * One entry per Network element: a pre-shared key makes it WPA, a WEP key WEP, an enterprise
     * identity 802.1x, else it is open.
     */
    private static ArrayList<WifiEntry> readNetworks(Document store) {
        ArrayList<WifiEntry> entries = new ArrayList<>();
        NodeList networks = store.getElementsByTagName("Network");
        for (int i = 0; i < networks.getLength(); i++) {
            Node network = networks.item(i);
            String ssid = text(network, "SSID");
            String key = text(network, "PreSharedKey");
            String type = "WPA";
            String user = "";
            Node index = RecoverPasswordRootDD.findElementByAttribute(network, "int", "WEPTxKeyIndex");
            String keyIndex = index == null ? "0" : ((Element) index).getAttribute("value");
            if (key.length() == 0) {
                key = wepKey(network, Integer.parseInt(keyIndex));
                type = "WEP";
                user = keyIndex;
            }
            if (key.length() == 0) {
                user = text(network, "Identity");
                key = text(network, "Password");
                type = user.length() > 0 ? "802.1x" : "Open";
            }
            entries.add(new WifiEntry(ssid, key, type, user));
        }
        return entries;
    }

    /** The value of the named string without its quotes, "" when absent or empty. */
    private static String text(Node network, String name) {
        Node node = RecoverPasswordRootDD.findElementByAttribute(network, "string", name);
        return node == null || !node.hasChildNodes() ? ""
                : unquote(RecoverPasswordRootDD.getStringResource(network, name));
    }

    private static String wepKey(Node network, int index) {
        Node keys = RecoverPasswordRootDD.findElementByAttribute(network, "string-array", "WEPKeys");
        NodeList items = keys == null ? null : ((Element) keys).getElementsByTagName("item");
        return items == null || index >= items.getLength() ? ""
                : unquote(((Element) items.item(index)).getAttribute("value"));
    }

    private static String unquote(String value) {
        return value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")
                ? value.substring(1, value.length() - 1) : value;
    }
}
