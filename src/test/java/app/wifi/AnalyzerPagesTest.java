package app.wifi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bradator.wifiiikeyyy.*;
import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import wifi.SpeedTestFragment;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerPagesTest {
    private static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    private static Activity analyzer() {
        return Robolectric.buildActivity(MainActivity_analyzrSRDRRR.class).setup().get();
    }

    private static <T> T page(Activity activity, Class<T> type) {
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type);
    }

    private static ScanResult scan(String ssid, int frequency, int level, String capabilities) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = "00:11:22:33:44:" + level;
        r.frequency = frequency;
        r.level = level;
        r.capabilities = capabilities;
        return r;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void connect(int linkSpeed, int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setLinkSpeed(linkSpeed);
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi()).setConnectionInfo(info);
    }

    private static String runSpeedTest(View root) throws Exception {
        View start = root.findViewById(R.id.speed_start_button);
        start.performClick();
        assertFalse(start.isEnabled());
        for (int i = 0; i < 500 && !start.isEnabled(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(start.isEnabled());
        return ((TextView) root.findViewById(R.id.speed_result)).getText().toString();
    }

    @Test
    public void networkPageListsLatestScanAndRefreshesOnBroadcast() {
        shadowOf(wifi()).setScanResults(Arrays.asList(scan("Home", 2437, -50, "[WPA2-PSK-CCMP]")));
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NetworkStatusFragment networks = new NetworkStatusFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, networks).commitNow();
        ListView list = networks.getView().findViewById(R.id.network_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Home\nChannel 6 · -50 dBm · WPA / WPA2", list.getAdapter().getItem(0));

        shadowOf(wifi()).setScanResults(Arrays.asList(scan("Home", 2437, -50, "[WPA2-PSK-CCMP]"),
                scan("Cafe", 5180, -70, "[ESS]")));
        activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Cafe\nChannel 36 · -70 dBm · Open WiFi", list.getAdapter().getItem(1));
    }

    @Test
    public void roomsAreAddedMeasuredRenamedAndKept() {
        RoomListFragment rooms = page(analyzer(), RoomListFragment.class);
        ListView list = rooms.getView().findViewById(R.id.rooms_list);
        rooms.getView().findViewById(R.id.add_room_button).performClick();
        answer("Kitchen");
        rooms.getView().findViewById(R.id.add_room_button).performClick();
        answer("");
        assertEquals("Kitchen\n0 Mbps, 0 dBm (before: 0 Mbps, 0 dBm)", list.getAdapter().getItem(0));
        assertEquals("\n0 Mbps, 0 dBm (before: 0 Mbps, 0 dBm)", list.getAdapter().getItem(1));

        connect(54, -60);
        list.performItemClick(null, 0, 0);
        connect(72, -45);
        list.performItemClick(null, 0, 0);
        assertEquals("Kitchen\n72 Mbps, -45 dBm (before: 54 Mbps, -60 dBm)", list.getAdapter().getItem(0));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals("Kitchen", rooms.roomName);
        answer("Hall");
        assertEquals("", rooms.roomName);
        assertEquals(-1, rooms.roomId);
        String hall = "Hall\n72 Mbps, -45 dBm (before: 54 Mbps, -60 dBm)";
        assertEquals(hall, list.getAdapter().getItem(0));

        RoomListFragment again = page(analyzer(), RoomListFragment.class);
        assertEquals(2, again.roomAdapter.getCount());
        assertEquals(hall, again.roomAdapter.getItem(0));
    }

    @Test
    public void speedTestUsesAddressSettingFromHomeEntryAndReportsFailure() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            hits.incrementAndGet();
            byte[] body = new byte[100000];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";

        WifiAutomaticAuto settings = Robolectric.buildActivity(WifiAutomaticAuto.class).setup().get();
        assertTrue(settings.getPreferenceScreen().getPreference(0) instanceof NoticePreference);
        EditTextPreference setting = (EditTextPreference) settings.getPreferenceScreen().getPreference(1);
        assertEquals(settings.getString(R.string.speed_test_url_default), setting.getText());
        setting.setText(address);

        Activity home = Robolectric.buildActivity(Main_ActivitySRDRR.class).setup().get();
        home.findViewById(R.id.speed).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Wifi_SpeedTest.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(Wifi_SpeedTest.class, next).setup().get();
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.ad_view_container)).getChildCount());
        View speedPage = page(screen, SpeedTestFragment.class).getView();
        assertTrue(runSpeedTest(speedPage).matches("\\d+\\.\\d\\d Mbps"));
        assertEquals(1, hits.get());

        server.stop(0);
        View analyzerPage = page(analyzer(), SpeedTestFragment.class).getView();
        assertEquals("Speed test failed", runSpeedTest(analyzerPage));
        assertEquals(1, hits.get());
    }
}
