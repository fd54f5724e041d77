/*
 * Robolectric tests for the connection-info and channel pages of the analyzer activities. Setup
 * fakes a Wi-Fi connection with fixed DHCP data and three scan results. A shadow keeps scans
 * pending, so pages update only when a test sends the scan-results broadcast or calls
 * updateScanResults itself. checkFields holds the full expected text of the info page for a given
 * signal level, and the channel tests read scores, recommendations and the chart from the page's
 * view holder.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import chart.ChartFactory;
import com.bradator.wifiiikeyyy.AnalyzerActivitySSRD;
import com.bradator.wifiiikeyyy.MainActivity_analyzrSRDRRR;
import com.cardiomood.android.controls.gauge.SpeedometerGauge;
import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiPagesTest.PendingScan.class)
public class WifiPagesTest {
    /** Scans end by a test's broadcast only (the channel page rescans on each). */
    @Implements(WifiManager.class)
    public static class PendingScan extends ShadowWifiManager {
        /**
         * Returning true reports the scan as accepted but delivers nothing, so a page that rescans
         * on each result cannot trigger itself.
         */
        @Implementation
        protected boolean startScan() {
            return true;
        }
    }

    /**
     * The connected access point. scan gives only this BSSID the SSID home, so exactly one scan
     * result matches the connection.
     */
    private static final String BSSID = "aa:bb:cc:dd:ee:ff";
    private WifiManager wifi;

    @Before
    public void connect() throws Exception {
        wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Starts at -67 dBm; tests that change the level call connect again and rebroadcast.
        connect(-67);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.netmask = 0x00FFFFFF;
        dhcp.gateway = 0x0101A8C0;
        dhcp.serverAddress = 0x0201A8C0;
        dhcp.dns1 = 0x0301A8C0;
        dhcp.dns2 = 0x08080808;
        dhcp.leaseDuration = 3600;
        shadowOf(wifi).setDhcpInfo(dhcp);
        // The connected access point sits at 2437 MHz (shown as channel 6); the others are a
        // weaker 2412 MHz network and a 5180 MHz one.
        shadowOf(wifi).setScanResults(Arrays.asList(scan(BSSID, -67, 2437),
                scan("00:00:00:00:00:01", -80, 2412), scan("00:00:00:00:00:02", -70, 5180)));
    }

    /**
     * Replaces the connection info wholesale; only the RSSI varies between calls, and the other
     * values match what checkFields expects.
     */
    private void connect(int rssi) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = shadowOf(info);
        shadow.setSSID("home");
        shadow.setBSSID(BSSID);
        shadow.setMacAddress("11:22:33:44:55:66");
        shadow.setRssi(rssi);
        shadow.setLinkSpeed(72);
        shadow.setInetAddress(InetAddress.getByName("192.168.1.5"));
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static ScanResult scan(String bssid, int level, int frequency) {
        // Every result advertises WPA2-PSK, which the info page is expected to show as WPA / WPA2.
        return ShadowScanResult.newInstance(BSSID.equals(bssid) ? "home" : bssid, bssid,
                "[WPA2-PSK-CCMP]", level, frequency);
    }

    /**
     * Returns the first framework fragment of the requested type attached to the activity, and
     * fails the test when there is none.
     */
    private static <T> T page(Activity activity, Class<T> type) {
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Percent and progress are 2 × (rssi + 100) and the gauge speed is 100 + rssi, so -67 gives 66
     * % and a speed of 33, and -60 gives 80 % and 40.
     */
    private static void checkFields(View root, int rssi) {
        int[] ids = {R.id.cinf_connected_textview, R.id.cinf_ssid_view, R.id.cinf_bssid_view,
                R.id.cinf_mac_view, R.id.cinf_speed_view, R.id.cinf_strength_view,
                R.id.cinf_strength_bar_view, R.id.cinf_strength_percent_progressbar_now_textView,
                R.id.cinf_encryption_view, R.id.cinf_channel_view, R.id.cinf_frequency_view,
                R.id.cinf_ip_view, R.id.cinf_netmask_view, R.id.cinf_gateway_view, R.id.cinf_dhcp_view,
                R.id.cinf_dns1_view, R.id.cinf_dns2_view, R.id.cinf_dhspl_view};
        String[] want = {"Connected: \"home\"", "\"home\"", BSSID, "11:22:33:44:55:66", "72 Mbps",
                rssi + " dBm", "Strength: " + rssi + " dBm", (2 * (rssi + 100)) + " %", "WPA / WPA2",
                "6", "2437", "192.168.1.5", "255.255.255.0", "192.168.1.1", "192.168.1.2",
                "192.168.1.3", "8.8.8.8", "3600"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], text(root, ids[i]));
        }
        assertEquals(2 * (rssi + 100), ((ProgressBar) root.findViewById(R.id.cinf_quality_progressbar_now)).getProgress());
        assertEquals(100 + rssi, ((SpeedometerGauge) root.findViewById(R.id.speedometer)).speed, 0);
    }

    /**
     * Delivers a scan-complete broadcast, then drains the main looper so the receivers registered
     * by the pages have run before the test reads views.
     */
    private void broadcast(Activity activity) {
        activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infoPageShowsConnectionAndRefreshesWhileResumed() throws Exception {
        ActivityController<MainActivity_analyzrSRDRRR> controller =
                Robolectric.buildActivity(MainActivity_analyzrSRDRRR.class).setup();
        WifiInfoFragment fragment = page(controller.get(), WifiInfoFragment.class);
        checkFields(fragment.getView(), -67);
        assertEquals(1, fragment.views.channelChart.getChildCount());

        // A new signal level reaches the page only through the broadcast; the fields then show
        // -60.
        connect(-60);
        broadcast(controller.get());
        checkFields(fragment.getView(), -60);
        // After the connection info is replaced by an empty one, a further broadcast must leave
        // the previous -60 values on screen.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        broadcast(controller.get());
        checkFields(fragment.getView(), -60);
        // Repeated updates replace the chart instead of adding to it, so there is still one child.
        assertEquals(1, fragment.views.channelChart.getChildCount());
        View chart = fragment.views.channelChart.getChildAt(0);
        // Once paused, the page must ignore broadcasts: the chart child stays the very same view
        // object.
        controller.pause();
        broadcast(controller.get());
        assertSame(chart, fragment.views.channelChart.getChildAt(0));
    }

    @Test
    public void analyzerInfoPageShowsConnection() {
        AnalyzerActivitySSRD activity = Robolectric.buildActivity(AnalyzerActivitySSRD.class).setup().get();
        WifiInfoFragment2 fragment = page(activity, WifiInfoFragment2.class);
        // The second info page is checked after a broadcast, against the -67 values from setup.
        broadcast(activity);
        checkFields(fragment.getView(), -67);
        assertEquals(1, fragment.views.channelChart.getChildCount());
    }

    private ChannelInterferenceFragment channelPage() {
        return page(Robolectric.buildActivity(MainActivity_analyzrSRDRRR.class).setup().get(),
                ChannelInterferenceFragment.class);
    }

    @Test
    public void channelPageRatesChannels() {
        // With setup's networks (the connection on channel 6, others at 2412 and 5180 MHz), the
        // page recommends 6, 7, 8 and rates the current channel 10 / 10, a full bar.
        ChannelInterferenceFragment.ViewHolder views = channelPage().viewHolder;
        assertEquals("Connected: \"home\"", "" + views.connectedText.getText());
        assertEquals("Channel: 6", "" + views.channelText.getText());
        assertEquals("Networks on this channel: 1", "" + views.networkCountText.getText());
        assertEquals("Recommended channels: 6, 7, 8", "" + views.recommendedText.getText());
        assertEquals("Valuation: 10 / 10", "" + views.valuationText.getText());
        assertEquals(100, views.valuationBar.getProgress());
        ListAdapter rows = views.channelList.getAdapter();
        // One row per channel 1 to 13, so index 5 is channel 6.
        assertEquals(13, rows.getCount());
        View row = rows.getView(5, null, views.channelList);
        assertEquals("Channel 6", text(row, R.id.cia_channel_textview));
        assertEquals("81 / 100", text(row, R.id.cia_valuation_progressbar_textView));
        assertEquals("100 / 100", text(row, R.id.cia_valuation_textview));
        assertEquals("1", text(row, R.id.cia_number_of_networks_textview));
        assertEquals(2, ((ChartFactory.LineChartView) views.channelChart.getChildAt(0)).data.series.size());
    }

    /**
     * Swaps the scan results and calls updateScanResults directly, bypassing the broadcast, then
     * returns the refreshed channel adapter.
     */
    private ListAdapter rows(ChannelInterferenceFragment fragment, List<ScanResult> air) {
        shadowOf(wifi).setScanResults(air);
        fragment.updateScanResults();
        return fragment.viewHolder.channelList.getAdapter();
    }

    @Test
    public void channelScoresAreFullInEmptyAirAndSymmetric() {
        ChannelInterferenceFragment fragment = channelPage();
        // Each row item is a String[]; with no networks around, columns 1 and 3 are both 100 on
        // all 13 channels.
        ListAdapter empty = rows(fragment, new ArrayList<ScanResult>());
        for (int i = 0; i < 13; i++) {
            String[] row = (String[]) empty.getItem(i);
            assertEquals("100 100", row[1] + " " + row[3]);
        }
        // A single -60 dBm network one channel below (2432 MHz) or one channel above (2442 MHz)
        // lowers channel 6's score to 87 either way.
        String below = ((String[]) rows(fragment, Arrays.asList(scan("b", -60, 2432))).getItem(5))[3];
        String above = ((String[]) rows(fragment, Arrays.asList(scan("b", -60, 2442))).getItem(5))[3];
        assertEquals("87", below);
        assertEquals(below, above);
        // Direct updates also keep a single chart child.
        assertEquals(1, fragment.viewHolder.channelChart.getChildCount());
    }
}
