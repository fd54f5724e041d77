/*
 * Robolectric tests for the saved-password screen RecoverPasswordRootDD. Each test points
 * WifiPasswordLoader.command at cat on a temporary XML store file, builds the activity, waits for
 * its loader thread and drains the main looper before reading the list adapter. Rows are flattened
 * to ssid|key|type|user strings, so one equality check covers content, order and labels. The tests
 * cover sorting, the no-root fallback screen, the copy and share gestures, the text filter and the
 * store parsing rules.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bradator.wifiiikeyyy.RecoverNOSuccc;
import com.bradator.wifiiikeyyy.RecoverPasswordRootDD;
import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {
    /**
     * Captured once at class load, before any test changes the static command, so restore can put
     * the device default back.
     */
    private static final String[] DEVICE = WifiPasswordLoader.command;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs after each test, pass or fail, so a cat command left by one test never leaks into a
     * later test or another test class.
     */
    @After
    public void restore() {
        WifiPasswordLoader.command = DEVICE;
    }

    /**
     * Builds one string entry of the store; the value goes in raw, so callers wrap quoted values
     * with q.
     */
    private static String s(String name, String value) {
        return "<string name=\"" + name + "\">" + value + "</string>";
    }

    private static String net(String config, String enterprise) {
        return "<Network><WifiConfiguration>" + config + "</WifiConfiguration><WifiEnterpriseConfiguration>"
                + enterprise + "</WifiEnterpriseConfiguration></Network>";
    }

    /**
     * Store strings keep their double quotes escaped as &quot;, and the screen is expected to
     * strip them, so q("zeta") shows as zeta.
     */
    private static String q(String value) {
        return "&quot;" + value + "&quot;";
    }

    /**
     * The loader reads on loaderThread and hands its result to the main looper, so the thread is
     * joined (up to ten seconds) before the looper is idled; idling first would find the list
     * still empty.
     */
    private RecoverPasswordRootDD open(String... command) throws Exception {
        WifiPasswordLoader.command = command;
        RecoverPasswordRootDD a = Robolectric.buildActivity(RecoverPasswordRootDD.class).setup().get();
        a.loaderThread.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Wraps the given Network blocks in a WifiConfigStoreData document, writes it as UTF-8 to a
     * fresh temp file and loads it through cat, the same command path the screen uses for the real
     * store.
     */
    private RecoverPasswordRootDD store(String... networks) throws Exception {
        File f = tmp.newFile();
        Files.write(f.toPath(), ("<?xml version='1.0' encoding='utf-8'?><WifiConfigStoreData><NetworkList>"
                + String.join("", networks) + "</NetworkList></WifiConfigStoreData>").getBytes("UTF-8"));
        return open("cat", f.getPath());
    }

    /**
     * The user column counts only when tv_user is visible, so a row with a hidden user text ends
     * in an empty field, e.g. Alpha||Open|;.
     */
    private static String rows(RecoverPasswordRootDD a) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.passwordAdapter.getCount(); i++) {
            View v = a.passwordAdapter.getView(i, null, a.passwordList);
            TextView user = v.findViewById(R.id.tv_user);
            b.append(((TextView) v.findViewById(R.id.tv_ssid)).getText()).append('|')
                    .append(((TextView) v.findViewById(R.id.tv_key)).getText()).append('|')
                    .append(((TextView) v.findViewById(R.id.tv_typ)).getText()).append('|')
                    .append(user.getVisibility() == View.VISIBLE ? user.getText() : "").append(';');
        }
        return b.toString();
    }

    @Test
    public void listsSavedNetworksSortedByName() throws Exception {
        // Expected order is Alpha, beta, zeta. The null PreSharedKey yields an empty key shown as
        // Open, and the enterprise block's Password becomes the key, with type 802.1x and its
        // Identity shown as User: jo.
        RecoverPasswordRootDD a = store(
                net(s("ConfigKey", q("zeta") + "WPA_PSK") + s("SSID", q("zeta")) + s("PreSharedKey", q("secret")), ""),
                net(s("SSID", q("Alpha")) + "<null name=\"PreSharedKey\" />", ""),
                net(s("SSID", q("beta")), s("Identity", "jo") + s("Password", "pw")));
        assertEquals("Alpha||Open|;beta|pw|802.1x|User: jo;zeta|secret|WPA|;", rows(a));
    }

    @Test
    public void unreadableStoreOpensRootNeededScreen() throws Exception {
        File junk = tmp.newFile();
        Files.write(junk.toPath(), "not xml".getBytes("UTF-8"));
        // Both a missing file and a file that is not XML must send the user to RecoverNOSuccc and
        // finish this screen.
        for (String path : new String[] {new File(tmp.getRoot(), "missing").getPath(), junk.getPath()}) {
            RecoverPasswordRootDD a = open("cat", path);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(RecoverNOSuccc.class.getName(), next.getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void clickCopiesKeyAndLongClickSharesIt() throws Exception {
        RecoverPasswordRootDD a = store(net(s("SSID", q("home")) + s("PreSharedKey", q("secret")), ""));
        // A plain click on row 0 must put that row's key on the clipboard and toast
        // password_copied.
        a.passwordList.performItemClick(null, 0, 0);
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        assertEquals("secret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(a.getString(R.string.password_copied), ShadowToast.getTextOfLatestToast());

        // The long-click listener must report the event as consumed and start a chooser wrapping
        // an ACTION_SEND whose text is ssid / key, here home / secret.
        assertTrue(a.passwordList.getOnItemLongClickListener().onItemLongClick(a.passwordList, null, 0, 0));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("home / secret", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Filtering runs off the main thread and publishes through the main looper, so this polls up
     * to 500 times at 10 ms, idling each time, until the adapter notifies its observers; the
     * assert fails if about five seconds pass without a change.
     */
    private static void filter(RecoverPasswordRootDD a, String text) throws Exception {
        boolean[] changed = {false};
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        };
        a.passwordAdapter.registerDataSetObserver(observer);
        a.passwordList.setFilterText(text);
        for (int i = 0; i < 500 && !changed[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        a.passwordAdapter.unregisterDataSetObserver(observer);
        assertTrue(changed[0]);
    }

    @Test
    public void typedTextNarrowsBySsidAndFallsBackToCopiedRows() throws Exception {
        RecoverPasswordRootDD a = store(net(s("SSID", q("Home")), ""), net(s("SSID", q("Office")), ""),
                net(s("SSID", q("myhome")), ""), net(s("SSID", q("Alpha")), ""));
        // xyz matches no SSID, and the list then shows every row rather than none, still sorted
        // without regard to case (myhome before Office).
        filter(a, "xyz");
        assertEquals("Alpha||Open|;Home||Open|;myhome||Open|;Office||Open|;", rows(a));
        filter(a, "ALPH");
        assertEquals("Alpha||Open|;", rows(a));
        // Matching ignores case and looks anywhere in the SSID, so HOME keeps both Home and
        // myhome.
        filter(a, "HOME");
        assertEquals("Home||Open|;myhome||Open|;", rows(a));
    }

    @Test
    public void storeParsingRules() throws Exception {
        // A network with no SSID sorts first with an empty name, and an unquoted SSID and key are
        // shown as written. The WEP key is the WEPKeys item picked by WEPTxKeyIndex (index 1 gives
        // abc), with Keyindex: 1 in the user column. An empty Identity or a null WEPKeys leaves
        // the type at WPA or Open rather than 802.1x or WEP.
        RecoverPasswordRootDD a = store(
                net(s("PreSharedKey", q("k1")), s("Identity", "")),
                net(s("SSID", q("wep")) + "<string-array name=\"WEPKeys\" num=\"2\"><item value=\"\" /><item value=\""
                        + q("abc") + "\" /></string-array><int name=\"WEPTxKeyIndex\" value=\"1\" />", ""),
                net(s("SSID", "4142") + s("PreSharedKey", "0123abcd"), ""),
                net(s("SSID", q("x")) + "<null name=\"WEPKeys\" />", s("Identity", "")));
        assertEquals("|k1|WPA|;4142|0123abcd|WPA|;wep|abc|WEP|Keyindex: 1;x||Open|;", rows(a));
    }
}
