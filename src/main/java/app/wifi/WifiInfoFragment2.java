/*
 * Shows live details of the current Wi-Fi connection: a gauge, a percent bar, a signal-over-time
 * chart and text fields for SSID, BSSID, MAC, speed, encryption, channel, frequency and DHCP
 * addresses. refreshWifiInfo does all the work. It runs once when the view is created, and again
 * on each scan-results broadcast while the fragment is resumed, because onResume registers the
 * receiver and onPause unregisters it. Between calls, seriesByKey and lastClearTime hold the
 * chart's history. Each refresh appends one (seconds, dBm) point, and the history is wiped on
 * pause, on resume and after 300 seconds.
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

import chart.ChartFactory;
import chartdata.SeriesCollection;
import chartdata.SignalSeries;
import chartstyle.ChartOptions;
import chartstyle.SeriesStyle;

import com.cardiomood.android.controls.gauge.SpeedometerGauge;
import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import java.util.HashMap;
import java.util.List;

import util.WifiUtils;

public class WifiInfoFragment2 extends Fragment {

    /**
     * Scale index passed to every axis min/max setter and used as the yTitles slot, so all axis
     * settings here go to scale 0.
     */
    public static final int DEFAULT_SCALE = 0;

    public WifiManager wifiManager;
    public WifiScanReceiver scanReceiver;
    /**
     * refreshWifiInfo only ever uses one key, so this map holds at most one series.
     */
    public HashMap<String, SignalSeries> seriesByKey = new HashMap();
    /**
     * System.nanoTime value at the last reset; each chart point's x value is the whole seconds
     * elapsed since it.
     */
    public long lastClearTime = 0;

    /**
     * Set in onCreateView. refreshWifiInfo dereferences it, so a refresh must not run before the
     * view exists.
     */
    public WifiInfoViews views;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context context = this.getActivity().getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        scanReceiver = new WifiScanReceiver();
        WifiUtils.ensureWifiEnabled(this.wifiManager);
        // Requests a scan up front. Its results reach refreshWifiInfo only if they arrive after
        // onResume has registered the receiver.
        this.wifiManager.startScan();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View wifiInfoView = inflater.inflate(R.layout.wifiinfooo, container, false);
        views = new WifiInfoViews(wifiInfoView);

        views.speedometer.setLabelConverter(new GaugeValueLabelFormatterAlt());
        // A max of 100 matches the value the gauge later receives: rssi + 100, with rssi clamped
        // at -100. For example, a -40 dBm signal reads 60.
        views.speedometer.setMaxSpeed(100);
        views.speedometer.setMajorTickStep(10);
        views.speedometer.setMinorTicks(5);
        // Configure value range colors
        views.speedometer.a(0, 25, Color.RED);
        views.speedometer.a(25, 50, Color.YELLOW);
        views.speedometer.a(50, 100, Color.GREEN);
        views.speedometer.setLabelTextSize(15);
        views.speedometer.setSpeed(0.0);

        // Draws once immediately so the screen is filled before the first scan broadcast arrives.
        refreshWifiInfo();
        return wifiInfoView;
    }
    
    @Override
    public final void onPause() {
        // Must stay paired with the registration in onResume, since unregistering a receiver that
        // is not registered throws.
        getActivity().unregisterReceiver(this.scanReceiver);
        // Resetting the time origin and history here, and again in onResume, makes each visible
        // period start a fresh chart at x = 0.
        this.lastClearTime = System.nanoTime();
        this.seriesByKey.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        getActivity().registerReceiver(this.scanReceiver,
                new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        this.lastClearTime = System.nanoTime();
        this.seriesByKey.clear();
        super.onResume();
    }

    /**
     * Rebuilds the screen from the current connection info. First it adds the chart point. Only
     * when connected does it set the gauge and bars, and only when scan results exist does it fill
     * the detail fields. Example: rssi -130 is clamped to -100, plotted at -100 and passed to the
     * gauge as 0.
     */
    @SuppressLint({"StringFormatMatches", "MissingPermission"})
    public final void refreshWifiInfo() {
        WifiInfo connectionInfo = this.wifiManager.getConnectionInfo();
        String networkSSID = connectionInfo.getSSID();
        // A null BSSID is treated as not connected. The chart still gets a point under the
        // placeholder series name, but the method returns before touching any other view.
        if (connectionInfo.getBSSID() == null) {
            // Do as if NO connection established
            networkSSID = "EXAMPLE";
        }
        // signal strength, clamped at -100 dBm
        double rssi = connectionInfo.getRssi();
        // Clamping keeps the plotted point at or above the chart's -100 floor and keeps the gauge
        // value rssi + 100 at zero or more.
        if (rssi < -100) {
            rssi = -100;
        }
        String labelX = this.getString(R.string.sg_labelx);
        String labelY = this.getString(R.string.sg_labely);

        SeriesCollection series = new SeriesCollection();

        ChartOptions chartOptions = new ChartOptions();
        Context context = getActivity();
        ChartFactory.createChartView(context, series, chartOptions);

        chartOptions.backgroundColor = Color.argb(0, 255, 0, 0); // transparent

        chartOptions.showYLabels = false;
        chartOptions.showXLabels = false;
        // The Y axis spans -100 to -40 dBm, and its floor matches the clamp above.
        chartOptions.setYAxisMax(-40, DEFAULT_SCALE);
        chartOptions.setYAxisMin(-100, DEFAULT_SCALE);
        chartOptions.labelCount = 3;
        chartOptions.yTitles[DEFAULT_SCALE] = labelY;

        chartOptions.setXAxisMin(0, DEFAULT_SCALE);
        // The 300-second x range matches the reset window below, so one series spans the width
        // before it is cleared.
        chartOptions.setXAxisMax(300, DEFAULT_SCALE);
        chartOptions.axisTitleTextSize = 15;
        chartOptions.xTitle = labelX;
        chartOptions.showGridY = true;
        chartOptions.showGridX = true;

        chartOptions.usePaddingX = true;
        chartOptions.usePaddingY = true;
        chartOptions.useRealLine = false;
        chartOptions.showTicksX = true;
        chartOptions.showTicksY = true;


        // seconds since the last reset; the series restarts after 300 seconds
        long time = (System.nanoTime() - this.lastClearTime) / 1000000000;
        int level = (int) rssi;
        // At exactly 300 seconds the point is still added at x = 300. At 301 the origin moves to
        // now, this point is plotted at x = 0, and the old series is dropped.
        if (time > 300) {
            this.lastClearTime = System.nanoTime();
            time = 0L;
            this.seriesByKey.clear();
        }
        String key = "KEY";
        SignalSeries signalSeries = null;


        SeriesStyle style = new SeriesStyle();
        style.color = Color.BLUE;
        style.fillPoints = true;
        style.lineWidth = 1f;
        style.pointStyle = 2;
        style.pointStrokeWidth = 1f;

        //Check if series already exists
        if (this.seriesByKey.containsKey(key)) {
            // An existing series gets the new point appended, so the line grows with each refresh
            // until the next reset.
            signalSeries = seriesByKey.get(key);
            signalSeries.add(time, level);
            seriesByKey.remove(key);
            seriesByKey.put(key, signalSeries);
        } else {
            // The series name is fixed when it is created. It keeps the first SSID seen since the
            // last reset, even if the network changes.
            signalSeries = new SignalSeries(networkSSID);
            signalSeries.add(time, level);
            seriesByKey.put(key, signalSeries);
        }
        //Add collection
        series.addSeries(0, signalSeries);
        chartOptions.seriesStyles.add(0, style);

        // Each call replaces the chart view drawn by the previous call.
        views.channelChart.removeAllViews();
        views.channelChart.addView(ChartFactory.createChartView(context, series, chartOptions), 0);

        if (connectionInfo.getBSSID() == null) {
            return;
        } else {
            //speedometer
            views.speedometer.c(rssi + 100);

            //strength bar
            views.strengthBarText.setText(String.format(getResources().getString(R.string.cinf_strength_bar_view), connectionInfo.getRssi()));

            //progress bar strength
            views.strengthPercentText.setText(String.format(getResources().getString(R.string.percent_textView), String.valueOf(calculatePercent(connectionInfo.getRssi()))));
            // For example, -70 dBm gives 2 * 30 = 60 percent on a bar whose max is 100.
            views.qualityProgress.setProgress(calculatePercent(connectionInfo.getRssi()));
            views.connectedText.setText(String.format(getString(R.string.connected_bar), connectionInfo.getSSID()));
        }
        List<ScanResult> results = wifiManager.getScanResults();
        // Without scan results, the detail fields keep their previous text.
        if (results == null) return;
        //Important signals: freq and capabilities
        String capabilities = "";
        // These defaults apply when no scan result matches the connected BSSID. Empty capabilities
        // make the encryption read Open WiFi, and frequency 1 makes the channel -1.
        int frequency = 1;
        for (int i = 0; i < results.size(); i++) {
            // The loop does not stop at a match, so if several results share the BSSID, the last
            // one wins.
            if (results.get(i).BSSID.equals(connectionInfo.getBSSID())) {
                capabilities = results.get(i).capabilities;
                frequency = results.get(i).frequency;
            }
        }
        //Important signal:DHCP
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

        views.ssidView.setText(connectionInfo.getSSID()); //SSID
        views.bssidView.setText(connectionInfo.getBSSID()); //BSSID
        views.macView.setText(connectionInfo.getMacAddress()); //MAC
        views.speedView.setText(String.format(getString(R.string.Mbps_textView), connectionInfo.getLinkSpeed())); //speed
        views.strengthView.setText(String.format(getString(R.string.dBm_textView), connectionInfo.getRssi())); //strength
        String encryptionTypes = "";
        // The checks are independent substring tests. Capabilities such as [WPA2-PSK-CCMP] contain
        // both WPA and WPA2 and so produce WPA / WPA2.
        if (capabilities.toUpperCase().contains("WEP".toUpperCase())) {
            encryptionTypes = "WEP";
        }
        if (capabilities.toUpperCase().contains("WPA".toUpperCase())) {
            if (!encryptionTypes.equals("")) encryptionTypes = encryptionTypes + " / ";
            encryptionTypes = encryptionTypes + "WPA";
        }
        if (capabilities.toUpperCase().contains("WPA2".toUpperCase())) {
            if (!encryptionTypes.equals("")) encryptionTypes = encryptionTypes + " / ";
            encryptionTypes = encryptionTypes + "WPA2";
        }
        if (encryptionTypes.equals("")) {
            encryptionTypes = "Open WiFi";
        }
        views.encryptionView.setText(encryptionTypes); //encryption
        // channel from frequency for the 2.4 GHz and 5 GHz bands
        int channel = -1;
        // Example: 2437 MHz gives (25 / 5) + 1 = 6, and 5180 MHz gives (10 / 5) + 34 = 36; 2484 MHz
        // is channel 14. Any other frequency keeps -1.
        if (frequency >= 2412 && frequency < 2484) {
            channel = ((frequency - 2412) / 5) + 1;
        } else if (frequency == 2484) {
            channel = 14;
        } else if (frequency >= 5170 && frequency <= 5825) {
            // The upper bound 5825 MHz gives (655 / 5) + 34 = 165. Integer division drops
            // remainders, so 2414 MHz still counts as channel 1.
            channel = ((frequency - 5170) / 5) + 34;
        }
        views.channelView.setText(String.valueOf(channel)); //Channel
        views.frequencyView.setText(String.valueOf(frequency)); //Frequency

        //ip signals
        views.ipView.setText(Formatter.formatIpAddress(connectionInfo.getIpAddress())); //IP

        //ip subsettings
        views.netmaskView.setText(Formatter.formatIpAddress(dhcpInfo.netmask));
        // Each of these DhcpInfo fields holds an IPv4 address packed in an int, which Formatter
        // turns into dotted form.
        views.gatewayView.setText(Formatter.formatIpAddress(dhcpInfo.gateway));
        views.dhcpView.setText(Formatter.formatIpAddress(dhcpInfo.serverAddress));
        views.dns1View.setText(Formatter.formatIpAddress(dhcpInfo.dns1));
        views.dns2View.setText(Formatter.formatIpAddress(dhcpInfo.dns2));
        // The lease duration is shown as a raw number, without units.
        views.dhcpLeaseView.setText(String.valueOf(dhcpInfo.leaseDuration));
    }

    /**
     * A linear map: -100 or below gives 0, -50 or above gives 100, and in between each dBm is
     * worth 2 percent, so -75 gives 50. A reading of exactly 0 also gives 0.
     */
    private int getSignalLevel(int rssi) {
        // maps rssi to a 0-100 percentage
        if (rssi <= -100 || rssi == 0) {
            return 0;
        } else if (rssi >= -50) {
            return 100;
        } else {
            return 2 * (rssi + 100);
        }
    }

    /**
     * The percent text and the progress bar both use this method, so they always agree.
     */
    private int calculatePercent(int rssi) {
        return getSignalLevel(rssi);
    }

    /**
     * Holds every view that refreshWifiInfo writes, looked up once per inflated layout. A new
     * instance is built in each onCreateView.
     */
    public final class WifiInfoViews {
        public final SpeedometerGauge speedometer;
        public final TextView connectedText;
        public final TextView strengthBarText;
        public final TextView strengthPercentText;
        public final ProgressBar qualityProgress;
        public final LinearLayout channelChart;
        public final TextView ssidView;
        public final TextView bssidView;
        public final TextView macView;
        public final TextView speedView;
        public final TextView strengthView;
        public final TextView encryptionView;
        public final TextView channelView;
        public final TextView frequencyView;
        public final TextView ipView;
        public final TextView netmaskView;
        public final TextView gatewayView;
        public final TextView dhcpView;
        public final TextView dns1View;
        public final TextView dns2View;
        public final TextView dhcpLeaseView;

        public WifiInfoViews(View wifiInfoView) {
            speedometer = wifiInfoView.findViewById(R.id.speedometer);
            connectedText = wifiInfoView.findViewById(R.id.cinf_connected_textview);
            strengthBarText = wifiInfoView.findViewById(R.id.cinf_strength_bar_view);
            strengthPercentText = wifiInfoView.findViewById(R.id.cinf_strength_percent_progressbar_now_textView);
            qualityProgress = wifiInfoView.findViewById(R.id.cinf_quality_progressbar_now);
            // A max of 100 lets the 0-100 signal percent be set as the progress directly.
            qualityProgress.setMax(100);
            channelChart = wifiInfoView.findViewById(R.id.cinf_channel_chart);
            ssidView = wifiInfoView.findViewById(R.id.cinf_ssid_view);
            bssidView = wifiInfoView.findViewById(R.id.cinf_bssid_view);
            macView = wifiInfoView.findViewById(R.id.cinf_mac_view);
            speedView = wifiInfoView.findViewById(R.id.cinf_speed_view);
            strengthView = wifiInfoView.findViewById(R.id.cinf_strength_view);
            encryptionView = wifiInfoView.findViewById(R.id.cinf_encryption_view);
            channelView = wifiInfoView.findViewById(R.id.cinf_channel_view);
            frequencyView = wifiInfoView.findViewById(R.id.cinf_frequency_view);
            ipView = wifiInfoView.findViewById(R.id.cinf_ip_view);
            netmaskView = wifiInfoView.findViewById(R.id.cinf_netmask_view);
            gatewayView = wifiInfoView.findViewById(R.id.cinf_gateway_view);
            dhcpView = wifiInfoView.findViewById(R.id.cinf_dhcp_view);
            dns1View = wifiInfoView.findViewById(R.id.cinf_dns1_view);
            dns2View = wifiInfoView.findViewById(R.id.cinf_dns2_view);
            dhcpLeaseView = wifiInfoView.findViewById(R.id.cinf_dhspl_view);
        }
    }

    /**
     * Each scan-results broadcast delivered while registered, between onResume and onPause,
     * triggers a full refresh.
     */
    public final class WifiScanReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            refreshWifiInfo();
        }
    }
}
