/*
 * Shows details of the current Wi-Fi connection and a rolling chart of its signal strength.
 * onCreate gets the WifiManager, creates the scan receiver and starts a scan. onCreateView looks
 * up the views once into InfoViews, sets up the gauge and runs a first refresh. onResume registers
 * the receiver for scan-results broadcasts so each scan calls refreshWifiInfo again, and onPause
 * unregisters it. refreshWifiInfo, onPause and onResume share lastScanTime and seriesCache, which
 * together hold one signal history plotted against seconds since lastScanTime.
 */
package app.wifi;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cardiomood.android.controls.gauge.SpeedometerGauge;
import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import java.util.HashMap;
import java.util.List;

import chartdata.SeriesCollection;
import chartdata.SignalSeries;
import chartstyle.ChartOptions;
import chartstyle.SeriesStyle;
import chart.ChartFactory;
import util.WifiUtils;

public class WifiInfoFragment extends Fragment {
    /**
     * Index 0 is passed as the scale argument to every axis setter and as the yTitles slot, so the
     * chart uses one scale.
     */
    public static final int DEFAULT_SCALE = 0;

    public WifiManager wifiManager;
    /**
     * The only key ever used is "KEY", so this map holds at most one series, which grows with each
     * refresh until it is cleared.
     */
    public HashMap<String, SignalSeries> seriesCache = new HashMap<String,  SignalSeries>();
    /**
     * The time base, from System.nanoTime(), for the chart's x values. At 0 the first refresh sees
     * a very large period and resets, and onResume sets it again before broadcasts arrive.
     */
    public long lastScanTime = 0;

    public ScanResultsReceiver scanReceiver;

    public InfoViews views;

    /**
     * Looks up every view once from the inflated root so refreshWifiInfo can update them without
     * repeated findViewById calls.
     */
    public final class InfoViews {
        public final SpeedometerGauge gauge;
        public final TextView connectedText;
        public final TextView strengthBarText;
        public final TextView strengthPercentText;
        public final ProgressBar qualityBar;
        public final LinearLayout channelChart;
        public final TextView ssidText;
        public final TextView bssidText;
        public final TextView macText;
        public final TextView speedText;
        public final TextView strengthText;
        public final TextView encryptionText;
        public final TextView channelText;
        public final TextView frequencyText;
        public final TextView ipText;
        public final TextView netmaskText;
        public final TextView gatewayText;
        public final TextView dhcpText;
        public final TextView dns1Text;
        public final TextView dns2Text;
        public final TextView leaseText;

        public InfoViews(View root) {
            this.gauge = (SpeedometerGauge)root.findViewById(R.id.speedometer);

            this.connectedText = (TextView)root.findViewById(R.id.cinf_connected_textview);
            this.strengthBarText = (TextView)root.findViewById(R.id.cinf_strength_bar_view);
            this.strengthPercentText = (TextView)root.findViewById(R.id.cinf_strength_percent_progressbar_now_textView);
            this.qualityBar = (ProgressBar)root.findViewById(R.id.cinf_quality_progressbar_now);
            // Max 100 matches the 0..100 value from WifiUtils.signalPercent that refreshWifiInfo
            // passes to setProgress.
            this.qualityBar.setMax(100);

            this.channelChart = (LinearLayout)root.findViewById(R.id.cinf_channel_chart);

            this.ssidText = (TextView)root.findViewById(R.id.cinf_ssid_view);
            this.bssidText = (TextView)root.findViewById(R.id.cinf_bssid_view);
            this.macText = (TextView)root.findViewById(R.id.cinf_mac_view);
            this.speedText = (TextView)root.findViewById(R.id.cinf_speed_view);
            this.strengthText = (TextView)root.findViewById(R.id.cinf_strength_view);
            this.encryptionText = (TextView)root.findViewById(R.id.cinf_encryption_view);
            this.channelText = (TextView)root.findViewById(R.id.cinf_channel_view);
            this.frequencyText = (TextView)root.findViewById(R.id.cinf_frequency_view);
            this.ipText = (TextView)root.findViewById(R.id.cinf_ip_view);
            this.netmaskText = (TextView)root.findViewById(R.id.cinf_netmask_view);
            this.gatewayText = (TextView)root.findViewById(R.id.cinf_gateway_view);
            this.dhcpText = (TextView)root.findViewById(R.id.cinf_dhcp_view);
            this.dns1Text = (TextView)root.findViewById(R.id.cinf_dns1_view);
            this.dns2Text = (TextView)root.findViewById(R.id.cinf_dns2_view);
            this.leaseText = (TextView)root.findViewById(R.id.cinf_dhspl_view);
        }
    }

    /**
     * Each scan-results broadcast triggers a full refresh, including a new chart view that replaces
     * the one in channelChart.
     */
    public final class ScanResultsReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Broadcasts from registerReceiver without a handler arrive on the main thread, so the
            // refresh can change views directly.
            WifiInfoFragment.this.refreshWifiInfo();
        }
    }

    @SuppressLint({"StringFormatMatches", "MissingPermission"})
    public final void refreshWifiInfo() {
        WifiInfo connectionInfo = this.wifiManager.getConnectionInfo();

        // Without a BSSID the series gets a fixed name instead of the SSID, and the text updates
        // below are skipped.
        String ssid = connectionInfo.getSSID();
        if (connectionInfo.getBSSID() == null) {
            ssid = "EXAMPLE";
        }
        double intensity = connectionInfo.getRssi();
        double buffer = 100.0D;
        // Clamps weak readings to the chart floor, so an RSSI of -110 becomes -100 and the gauge
        // value below becomes 0, not -10.
        if (intensity < -buffer) {
            intensity = -buffer;
        }
        String labelX = this.getString(R.string.sg_labelx);
        String labelY = this.getString(R.string.sg_labely);
        SeriesCollection series = new SeriesCollection();
        ChartOptions options = new ChartOptions();
        ChartFactory.createChartView(this.getActivity(), series, options);
        // Alpha 0 makes the chart margins transparent.
        options.marginsColor = Color.argb(0, 255, 0, 0);
        options.panEnabled = options.zoomEnabled = false;
        // The y range of -100..-40 dBm matches the clamp above. Readings stronger than -40 fall
        // off the top of the chart.
        options.setYAxisMax(-40.0D, DEFAULT_SCALE);
        options.setYAxisMin(-100.0D, DEFAULT_SCALE);
        options.yLabelCount = 3;
        options.yTitles[DEFAULT_SCALE] = labelY;
        options.setXAxisMin(0.0D, DEFAULT_SCALE);
        // The x range of 0..300 seconds matches the five-minute reset below, so every point in the
        // history stays on screen.
        options.setXAxisMax(300.0D, DEFAULT_SCALE);
        options.xLabelCount = 15;
        options.xTitle = labelX;
        options.showAxes = options.showLabels = options.showGridX = options.showGridY = options.showLegend = options.antialiasing = true;
        options.zoomButtonsVisible = false;
        // Integer division gives whole seconds since lastScanTime, so 125.7 s becomes x = 125.
        long dataPeriod = (System.nanoTime() - lastScanTime) / 1000000000L;
        int intIntensity = (int)intensity;
        // Restart the history after five minutes
        if (dataPeriod > 300L) {
            lastScanTime = System.nanoTime();
            dataPeriod = 0L;
            this.seriesCache.clear();
        }

        SeriesStyle seriesStyle = new SeriesStyle();
        seriesStyle.color = Color.BLUE;
        seriesStyle.fillPoints = true;
        seriesStyle.lineWidth = 1.0f;
        seriesStyle.pointStyle = 2;
        seriesStyle.pointStrokeWidth = 1.0f;
        SignalSeries seriesData = null;

        // Appends the new point to the cached series, or starts a new one named by the SSID after
        // a reset. The series name stays as set at creation.
        if (this.seriesCache.containsKey("KEY")) {
            seriesData = this.seriesCache.get("KEY");
            seriesData.add(dataPeriod, intIntensity);
            this.seriesCache.remove("KEY");
            this.seriesCache.put("KEY", seriesData);
        } else {
            seriesData = new SignalSeries(ssid);
            seriesData.add(dataPeriod, intIntensity);
            this.seriesCache.put("KEY", seriesData);
        }

        // The chart is rebuilt from the cached series on every refresh, and the old chart view is
        // removed first so only one is shown.
        series.addSeries(0, seriesData);
        options.seriesStyles.add(0, seriesStyle);
        this.views.channelChart.removeAllViews();
        this.views.channelChart.addView(ChartFactory.createChartView(this.getActivity(), series, options), 0);

        // The chart is already updated, but with no BSSID the text fields keep their previous
        // values.
        if (connectionInfo.getBSSID() == null) {
            return;
        }

        // Shift the RSSI (-100..0) onto the gauge scale (0..100)
        this.views.gauge.c(100.0D + intensity);

        this.views.strengthBarText.setText(String.format(this.getResources().getString(R.string.cinf_strength_bar_view), connectionInfo.getRssi()));
        this.views.strengthPercentText.setText(String.format(this.getResources().getString(R.string.percent_textView), String.valueOf(WifiUtils.signalPercent(connectionInfo.getRssi()))));
        this.views.qualityBar.setProgress(WifiUtils.signalPercent(connectionInfo.getRssi()));
        // Uses the raw SSID, not the local name from the start of the method.
        this.views.connectedText.setText(String.format(this.getString(R.string.connected_bar), connectionInfo.getSSID()));
        List<ScanResult> results = wifiManager.getScanResults();
        // Without scan results the connection, encryption and DHCP fields below are not updated.
        if(results == null)
            return;
        String capabilities = "";
        // If no scan result matches the connected BSSID, capabilities and freq keep these starting
        // values, and freq 1 goes to frequencyToChannel. If several match, the last one wins.
        int freq = 1;
        for (int i=0;i<results.size();i++){
            if(results.get(i).BSSID.equals(connectionInfo.getBSSID())) {
                capabilities  = results.get(i).capabilities;
                freq = results.get(i).frequency;
            }
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

        this.views.ssidText.setText(connectionInfo.getSSID());
        this.views.bssidText.setText(connectionInfo.getBSSID());
        this.views.macText.setText(connectionInfo.getMacAddress());
        this.views.speedText.setText(String.format(this.getString(R.string.Mbps_textView), connectionInfo.getLinkSpeed()));
        this.views.strengthText.setText(String.format(this.getString(R.string.dBm_textView), connectionInfo.getRssi()));
        this.views.encryptionText.setText(WifiUtils.encryptionName(capabilities));
        this.views.channelText.setText(String.valueOf(WifiUtils.frequencyToChannel(freq)));
        this.views.frequencyText.setText(String.valueOf(freq));
        // formatIpAddress takes the int in the byte order WifiInfo and DhcpInfo use, so the values
        // print as dotted quads.
        this.views.ipText.setText(Formatter.formatIpAddress(connectionInfo.getIpAddress()));
        this.views.netmaskText.setText(Formatter.formatIpAddress(dhcpInfo.netmask));
        this.views.gatewayText.setText(Formatter.formatIpAddress(dhcpInfo.gateway));
        this.views.dhcpText.setText(Formatter.formatIpAddress(dhcpInfo.serverAddress));
        this.views.dns1Text.setText(Formatter.formatIpAddress(dhcpInfo.dns1));
        this.views.dns2Text.setText(Formatter.formatIpAddress(dhcpInfo.dns2));
        // DhcpInfo reports the lease length in seconds, and the raw number is shown.
        this.views.leaseText.setText(String.valueOf(dhcpInfo.leaseDuration));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View root = inflater.inflate(R.layout.anaylszess, container, false);
        // views must exist before refreshWifiInfo runs, since the refresh writes into them.
        // wifiManager is already set because onCreate runs before onCreateView.
        this.views = new InfoViews(root);
        this.views.gauge.setLabelConverter(new GaugeValueLabelFormatter());
        // A range of 0..100 fits the shifted RSSI given to the gauge in refreshWifiInfo.
        this.views.gauge.setMaxSpeed(100.0D);
        this.views.gauge.setMajorTickStep(10.0D);
        this.views.gauge.setMinorTicks(5);
        this.views.gauge.a(0.0D, 25.0D, Color.RED);
        this.views.gauge.a(25.0D, 50.0D, Color.YELLOW);
        this.views.gauge.a(50.0D, 100.0D, Color.GREEN);
        this.views.gauge.setLabelTextSize(15);
        this.views.gauge.setSpeed(0.0D);
        // Fills the screen once at creation so it does not stay empty until the first scan
        // broadcast.
        this.refreshWifiInfo();
        return root;
    }

    @Override
    public final void onPause() {
        // Stops scan-triggered refreshes while the fragment is not in the foreground.
        this.getActivity().unregisterReceiver(this.scanReceiver);
        // onPause() and onResume() both reset the timer and the history, so plotting restarts from
        // x = 0 with a fresh series after either one.
        this.lastScanTime = System.nanoTime();
        this.seriesCache.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Registering here pairs with the unregister in onPause().
        this.getActivity().registerReceiver(this.scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        this.lastScanTime = System.nanoTime();
        this.seriesCache.clear();
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Uses the application context for the WifiManager rather than the activity.
        this.wifiManager = (WifiManager) this.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The receiver is created before any registration so that onResume() always has an
        // instance to register.
        this.scanReceiver = new ScanResultsReceiver();
        // Called before startScan so that the scan is requested after WifiUtils.ensureWifiEnabled
        // has run.
        WifiUtils.ensureWifiEnabled(this.wifiManager);
        // Results of this scan arrive as SCAN_RESULTS_AVAILABLE_ACTION, which reaches
        // refreshWifiInfo once onResume has registered the receiver.
        this.wifiManager.startScan();
        super.onCreate(savedInstanceState);
    }
}
