package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import chart.ChartFactory;
import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;
import chartdata.SeriesCollection;
import chartdata.SignalSeries;
import chartstyle.ChartOptions;
import chartstyle.SeriesStyle;
import util.WifiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The {@code ChannelInterferenceFragment} class.
 * This class handles the core functionality of scanning and assessing the strength of Wi-Fi signals
 * around the user, to find out the channel most likely to experience the least amount of interference.
 */
public class ChannelInterferenceFragment extends Fragment {
    /** Initial value of the connected frequency before it is found among the scan results. */
    public static final int INITIAL_FREQUENCY = 0;

    /** An instance of the inner class {@code ViewHolder} for inflating main views of the fragment. */
    public ViewHolder viewHolder;
    /** Registered instance of the receiver {@code ScanReceiver} to signal scan data for
     * current surroundings is ready. */
    public ScanReceiver scanReceiver;

    /** Wi-Fi management programming interface. */
    public WifiManager wifiManager;
    /** Colour data for rendering the Wi-Fi signals around the user. */
    public HashMap<String, Integer> ssidColors = new HashMap<>();

    /**
     * The {@code ViewHolder} inner class.
     * This class serves to inflate layout views in the channel interference module.
     */
    public final class ViewHolder {
        /** A linear layout that holds the channel chart. */
        public final LinearLayout channelChart;
        /** A text view that reads the information of the used Wi-Fi connection. */
        public final TextView connectedText;
        /** A text view that indicates the valuation of the specific Wi-Fi channel. */
        public final TextView valuationText;
        /** A text view that shows the specific Wi-Fi channel in use. */
        public final TextView channelText;
        /** A text view that presents the number of Wi-Fi networks that operate on the same channel. */
        public final TextView networkCountText;
        /** A text view that shows which Wi-Fi channels are recommended. */
        public final TextView recommendedText;
        /** A progress bar that depicts the valuation of the channel in use. */
        public final ProgressBar valuationBar;
        /** A list view that presents the valuation of every channel. */
        public final ListView channelList;

        /**
         * Initialises an instance of the {@code ViewHolder} inner class.
         * Inflates Java objects with the corresponding views found under the symbolic IDs.
         * @param view the root view of the fragment's layout.
         */
        public ViewHolder(final View view) {
            // Each field must find its view in the inflated layout, or later setText and
            // setProgress calls fail on null.
            channelChart = (LinearLayout) view.findViewById(R.id.ci_channel_chart);
            connectedText  = (TextView) view.findViewById(R.id.ci_connected_textview);
            valuationText  = (TextView) view.findViewById(R.id.ci_valuation_progressbar_textView);
            channelText  = (TextView) view.findViewById(R.id.ci_channel_textview);
            networkCountText  = (TextView) view.findViewById(R.id.ci_numbers_of_networks_on_this_ch_textview);
            recommendedText = (TextView) view.findViewById(R.id.ci_recommended_textview);
            valuationBar = (ProgressBar) view.findViewById(R.id.ci_valuation_progressbar);
            channelList = (ListView) view.findViewById(R.id.valuation_channels_listview);
        }
    }

    /**
     * The {@code ChannelAdapter} custom array adapter inner class.
     */
    public final class ChannelAdapter extends ArrayAdapter<String[]> {
        /** The context of the fragment's activity from where the method is called. */
        public final Context context;
        /** The items presented by an instance of the custom inner adapter class. */
        public final List<String[]> items;

        /**
         * Initialises an instance of the {@code ChannelAdapter} inner class.
         * @param context the context of the fragment's activity from where the method is called.
         * @param items the items that the adapter will hold.
         */
        public ChannelAdapter(final Context context, final ArrayList items) {
            // Rows are String[4]: channel number, full score, network count, score without the
            // connected access point.
            super(context, R.layout.channel_interference_listview1, items);

            this.context = context;
            this.items = items;
        }

        /**
         * Gets the data item associated with the specified position from the data set,
         * and sets up the layout views and items to display information.
         * @param position position of an item within the adapter's data set.
         * @param convertView old view to reuse, if possible.
         * @param parent the parent that this view will eventually be attached to.
         * @return a view corresponding to the data at the specified position.
         */
        @Override
        public final View getView(final int position, final View convertView,
                                  final ViewGroup parent) {
            View rowView = convertView;
            TextView channelTextView;
            TextView progressTextView;
            TextView othersTextView;
            TextView othersValuesTextView;
            ProgressBar customProgressBar;

            // A recycled row keeps its views, so it is inflated only when nothing can be reused.
            if (convertView == null) {
                final LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.channel_interference_listview1, parent, false);
            }

            channelTextView = (TextView) rowView.findViewById(R.id.cia_channel_textview);
            progressTextView = (TextView) rowView.findViewById(R.id.cia_valuation_progressbar_textView);
            othersTextView = (TextView) rowView.findViewById(R.id.cia_valuation_textview);
            othersValuesTextView = (TextView) rowView.findViewById(R.id.cia_number_of_networks_textview);
            customProgressBar = (ProgressBar) rowView.findViewById(R.id.cia_valuation_progressbar);

            // Scores are capped at 0 and at most 100 (500 / 5), so they fit this maximum.
            customProgressBar.setMax(100);

            for (int i = 0; i < items.size(); i++) {
                final String[] currentItem = getItem(position);

                channelTextView.setText(String.format(getResources()
                        .getString(R.string.cia_channel), Integer.valueOf(currentItem[0])));
                progressTextView.setText(String.format(getResources()
                        .getString(R.string.cia_valuation_progressbar),
                        Integer.valueOf(currentItem[1])));
                othersTextView.setText(String.format(getResources()
                        .getString(R.string.cia_valuation_progressbar),
                        Integer.valueOf(currentItem[3])));
                // Index 2 is the count of networks on the channel, shown as a plain number.
                othersValuesTextView.setText(Integer.valueOf(currentItem[2]).toString());
                customProgressBar.setProgress(Integer.valueOf(currentItem[1]));
            }
            return rowView;
        }
    }

    /**
     * The {@code ScanReceiver} inner class.
     * Receiver is used to be signaled that new Wi-Fi scan results are ready.
     */
    public final class ScanReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Each broadcast rescans in updateScanResults, so scanning repeats for as long as the
            // receiver is registered.
            updateScanResults();
        }
    }

    /**
     * Updates scan results to be drawn as views.
     */
    public final void updateScanResults() {
        WifiUtils.ensureWifiEnabled(wifiManager);
        // getScanResults returns the latest results the system holds, which may come from an
        // earlier scan. Fresh results arrive later through ScanReceiver.
        wifiManager.startScan();
        final List<ScanResult> scanResults = wifiManager.getScanResults();

        // With no results list, nothing is drawn or updated.
        if (scanResults == null) {
            return;
        }

        final WifiInfo connection = wifiManager.getConnectionInfo();

        final HashMap<Short, String> otherDetails = new HashMap<>();

        String connectedApBssid = connection.getBSSID();

        if (connectedApBssid == null) {
            // "N/N" marks "not connected" and is checked again further down, so both places must
            // keep the same text.
            connectedApBssid = "N/N";
        }

        // Stays 0 when the connected BSSID is not among the results, so the count below only
        // matches entries with frequency 0.
        int connectedFrequency = INITIAL_FREQUENCY;
        for (int i = 0; i < scanResults.size(); i++) {
            if (connectedApBssid.equals(scanResults.get(i).BSSID)) {
                connectedFrequency = scanResults.get(i).frequency;
            }
        }

        int numberOfNetworksOnChannel = 0;
        for (int i = 0; i < scanResults.size(); i++) {
            if (connectedFrequency == scanResults.get(i).frequency) {
                numberOfNetworksOnChannel++;
            }
        }

        // otherDetails keys: 0 is the connected frequency, 1 is the number of networks on it, 2 is
        // the SSID or "N/N".
        otherDetails.put((short) 0, String.valueOf(connectedFrequency));
        otherDetails.put((short) 1, String.valueOf(numberOfNetworksOnChannel));

        if (connectedApBssid.equals("N/N")) {
            otherDetails.put((short) 2, connectedApBssid);
        } else {
            otherDetails.put((short) 2, connection.getSSID());
        }

        final String labelX = getString(R.string.ci_labelx);
        final String labelY = getString(R.string.ci_labely);
        final SeriesCollection seriesCollection = new SeriesCollection();
        final ChartOptions chartOptions = new ChartOptions();
        final int firstChannelOnAxis = -2;
        // Two channels past 13 leave room for the right shoulder of a channel-13 curve, which ends
        // at 15.
        final int maxChannelOnAxis = 13 + 2;
        final double firstPowerOnAxis = -40;
        final double maxPowerOnAxis = -100;
        ChartFactory.createChartView(getActivity(), seriesCollection, chartOptions);

        chartOptions.backgroundColor = Color.argb(0, 255, 0, 0);
        chartOptions.panEnabled = false;
        chartOptions.zoomEnabled = false;
        // The y axis runs from -100 at the bottom to -40 at the top, so stronger levels are drawn
        // past the top.
        chartOptions.setYAxisMax(firstPowerOnAxis, 0);
        chartOptions.setYAxisMin(maxPowerOnAxis, 0);
        chartOptions.yLabels = 6;
        chartOptions.yTitles[0] = labelY;
        chartOptions.setXAxisMin(firstChannelOnAxis, 0);
        chartOptions.setXAxisMax(maxChannelOnAxis, 0);
        chartOptions.xLabels = 0;
        chartOptions.xTitle = labelX;
        chartOptions.showGridX = true;
        chartOptions.showGridY = true;
        chartOptions.showAxes = true;
        chartOptions.showLabels = true;
        chartOptions.showLegend = true;
        chartOptions.showCustomTextGridX = true;
        chartOptions.showCustomTextGridY = true;
        // Positions -2 to 14 get labels, but only 1 to 13 carry text. The shoulders stay blank.
        for (int i = firstChannelOnAxis; i < maxChannelOnAxis; i++) {
            double position = i;
            String value = "";
            if (i > 0 && i < maxChannelOnAxis - 1) {
                value = String.valueOf(i);
            }
            synchronized (chartOptions) {
                chartOptions.xTextLabels.put(position, value);
            }
        }

        String connectedSsid;
        if (otherDetails.get((short) 2) != null) {
            connectedSsid = otherDetails.get((short) 2);
        } else {
            connectedSsid = "tmp";
        }
        int seriesCount = 0;
        int channel;

        for (int i = 0; i < scanResults.size(); i++) {
            final SeriesStyle seriesStyle = new SeriesStyle();
            final String detectedSsid = scanResults.get(i).SSID;

            // Colours are kept in a field, so an SSID keeps its colour across rescans.
            if (!ssidColors.containsKey(detectedSsid)) {
                ssidColors.put(detectedSsid, WifiUtils.nextColor());
            }

            seriesStyle.color = ssidColors.get(detectedSsid);
            seriesStyle.fillPoints = true;

            // Every access point sharing the connected SSID is drawn thick and shows its values.
            // getSSID quotes a named network's SSID; scan results hold it bare.
            if (("\"" + scanResults.get(i).SSID + "\"").equals(connectedSsid)) {
                seriesStyle.lineWidth = 5f;
                seriesStyle.pointSize = 5;
                seriesStyle.displayValues = true;
                seriesStyle.valuesTextSize = 15;
                seriesStyle.pointStrokeWidth = 10f;
            } else {
                seriesStyle.lineWidth = 2f;
                seriesStyle.pointSize = 2;
                seriesStyle.pointStrokeWidth = 3f;
            }
            final SignalSeries series = new SignalSeries(scanResults.get(i).SSID);
            channel = WifiUtils.frequencyToChannel(scanResults.get(i).frequency);
            // Only channels 1 to 13 are plotted. seriesCount advances only here, so series and
            // style indexes stay aligned.
            if (channel >= 1 && channel <= 13) {
                final double zeroSignalValue = -100;
                // Each network is drawn as a triangle. It peaks at its level and falls to -100,
                // the axis floor, two channels away.
                series.add(channel - 2, zeroSignalValue);
                series.add(channel, scanResults.get(i).level);
                series.add(channel + 2, zeroSignalValue);
                seriesCollection.addSeries(seriesCount, series);
                chartOptions.seriesStyles.add(seriesCount, seriesStyle);
                seriesCount++;
            }
        }

        // The chart replaces the one drawn by the previous scan.
        viewHolder.channelChart.removeAllViews();
        viewHolder.channelChart.addView(ChartFactory.createChartView(getActivity(), seriesCollection, chartOptions), 0);
        final ArrayList<String[]> values = new ArrayList<>();
        final int[] networkCounts = new int[13];

        for (int i = 0; i < 13; i++) {
            networkCounts[i] = 0;
        }

        for (int i = 0; i < scanResults.size(); i++) {
            // Channel 1 maps to slot 0 and channel 13 to slot 12. Any other result gives an index
            // outside 0 to 12 and is skipped.
            final int channelIndex = WifiUtils.frequencyToChannel(scanResults.get(i).frequency) - 1;
            if (channelIndex >= 0 && channelIndex <= 13 - 1) {
                networkCounts[channelIndex]++;
            }
        }

        // Channel x touches indexes x-1 to x+3, so 17 slots cover channels 1 to 13. For example,
        // channel 1 uses 0–4 and channel 13 uses 12–16.
        final int[] pwr = new int[17];
        final int maxIntensity = 500;

        for (int i = 0; i < 17; i++) {
            pwr[i] = maxIntensity;
        }

        // Each network lowers the score of its own channel and of the two channels on either side
        int x;
        for (int i = 0; i < scanResults.size(); i++) {
            x = WifiUtils.frequencyToChannel(scanResults.get(i).frequency);
            final int rssi = scanResults.get(i).level;

            if (x >= 1 && x <= 13) {
                // Index x+1 is the channel's own centre and takes the largest fixed penalty, 80.
                // Neighbours one step away take 72 and two steps away take 64, each plus a share
                // of the signal strength.
                pwr[x + 1] = (int) (pwr[x + 1] - (WifiUtils.signalStrength(rssi, 0) * 0.2f + 80f));
                pwr[x] = (int) (pwr[x] - (WifiUtils.signalStrength(rssi, 20) * 0.2f + 72f));
                pwr[x - 1] = (int) (pwr[x - 1] - (WifiUtils.signalStrength(rssi, 40) * 0.2f + 64f));
                pwr[x + 2] = (int) (pwr[x + 2] - (WifiUtils.signalStrength(rssi, 20) * 0.2f + 72f));
                pwr[x + 3] = (int) (pwr[x + 3] - (WifiUtils.signalStrength(rssi, 40) * 0.2f + 64f));
            }
        }

        for (int i = 0; i < 17; i++) {
            // Dividing by 5 maps the starting 500 to 100. Heavy overlap can drive a slot negative,
            // and it is floored to 0.
            pwr[i] = pwr[i] / 5;
            if (pwr[i] < 0) {
                pwr[i] = 0;
            }
        }

        final int[] disturbance = new int[17];

        for (int i = 0; i < 17; i++) {
            disturbance[i] = maxIntensity;
        }

        String apBssid = wifiManager.getConnectionInfo().getBSSID();

        // The fallback keeps equals() from being called on null below.
        if (apBssid == null) {
            apBssid = "tmp";
        }

        // Same scoring as above, leaving out the access point the device is connected to
        for (int i = 0; i < scanResults.size(); i++) {
            if (!scanResults.get(i).BSSID.equals(apBssid)) {
                x = WifiUtils.frequencyToChannel(scanResults.get(i).frequency);
                final int rssi = scanResults.get(i).level;
                if (x >= 1 && x <= 13) {
                    disturbance[x + 1] = (int) (disturbance[x + 1] - (WifiUtils.signalStrength(rssi, 0) * 0.2f + 80f));
                    disturbance[x] = (int) (disturbance[x] - (WifiUtils.signalStrength(rssi, 20) * 0.2f + 72f));
                    disturbance[x - 1] = (int) (disturbance[x - 1] - (WifiUtils.signalStrength(rssi, 40) * 0.2f + 64f));
                    disturbance[x + 2] = (int) (disturbance[x + 2] - (WifiUtils.signalStrength(rssi, 20) * 0.2f + 72f));
                    disturbance[x + 3] = (int) (disturbance[x + 3] - (WifiUtils.signalStrength(rssi, 40) * 0.2f + 64f));
                }
            }
        }
        for (int i = 0; i < 17; i++) {
            disturbance[i] = disturbance[i] / 5;
            if (disturbance[i] < 0) {
                disturbance[i] = 0;
            }
        }

        final int[] scoresWithoutConnectedAp = new int[13];
        // Slots 0 to 12 each blend five disturbance entries divided by 5. With no other networks
        // every channel scores 100.
        for (int i = 2; i < 17 - 2; i++) {
            scoresWithoutConnectedAp[i - 2] = disturbance[i - 2] + disturbance[i - 1] + disturbance[i] +
                    disturbance[i + 1] + disturbance[i + 2];
            scoresWithoutConnectedAp[i - 2] = scoresWithoutConnectedAp[i - 2] / 5;
        }

        for (int i = 0; i < 13; i++) {
            final String[] chan = new String[4];
            chan[0] = String.valueOf(i + 1);
            // Channel i+1 has its centre at pwr index i+2.
            chan[1] = String.valueOf(pwr[i + 2]);
            chan[2] = String.valueOf(networkCounts[i]);
            chan[3] = String.valueOf(scoresWithoutConnectedAp[i]);

            values.add(chan);
        }

        // Three best channels: valuation0* hold the scores, valuation1* the channel indexes
        int valuation0a = 0;
        int valuation0b = 0;
        int valuation0c = 0;
        int valuation1a = 0;
        int valuation1b = 0;
        int valuation1c = 0;

        // A higher score means less interference. The strict comparison lets the lower channel win
        // a tie. If every score is 0, all three picks stay at channel 1.
        for (int i = 0; i < 13; i++) {
            if (valuation0a < scoresWithoutConnectedAp[i]) {
                valuation1c = valuation1b;
                valuation0c = valuation0b;
                valuation1b = valuation1a;
                valuation0b = valuation0a;

                valuation0a = scoresWithoutConnectedAp[i];
                valuation1a = i;
            } else if (valuation0b < scoresWithoutConnectedAp[i]) {
                valuation1c = valuation1b;
                valuation0c = valuation0b;
                valuation0b = scoresWithoutConnectedAp[i];
                valuation1b = i;
            } else if (valuation0c < scoresWithoutConnectedAp[i]) {
                valuation0c = scoresWithoutConnectedAp[i];
                valuation1c = i;
            }
        }

        final int[] topChannels = new int[3];
        topChannels[0] = valuation1a + 1;
        topChannels[1] = valuation1b + 1;
        topChannels[2] = valuation1c + 1;

        viewHolder.recommendedText.setText(String.format(getResources().getString(
                R.string.ci_recommended_bar), topChannels[0], topChannels[1], topChannels[2]));

        final ChannelAdapter channelAdapter = new ChannelAdapter(getActivity(), values);
        viewHolder.channelList.setAdapter(channelAdapter);

        // Only shown while connected. A channel outside 1 to 13 leaves the valuation views
        // unchanged.
        if (!otherDetails.get((short) 2).equals("N/N")) {
            final int channelNumber = WifiUtils.frequencyToChannel(Integer.valueOf(otherDetails.get((short) 0))) - 1;
            Log.d("tak", "updateValuationList: " + channelNumber + " / 13");
            if (channelNumber < 13 && channelNumber >= 0) {
                viewHolder.valuationText.setText(String.format(getResources()
                        .getString(R.string.valuation), scoresWithoutConnectedAp[channelNumber] / 10));
                viewHolder.valuationBar.setProgress(scoresWithoutConnectedAp[WifiUtils.frequencyToChannel(
                        Integer.valueOf(otherDetails.get((short) 0))) - 1]);
            }
        }

        // Without a connection the connected, channel and count texts are left unchanged.
        if (connection.getBSSID() == null) {
            return;
        }

        final int numberOfNetworksOnTheChannel = Integer.valueOf(otherDetails.get((short) 1));
        final int connectedWifiChannel = Integer.valueOf(otherDetails.get((short) 0));
        final String connectedWifiSsid = otherDetails.get((short) 2);
        final Resources resources = getResources();

        viewHolder.connectedText.setText(String.format(resources.getString(R.string.connected_bar),
                connectedWifiSsid));
        viewHolder.channelText.setText(String.format(resources.getString(R.string.ci_channel_bar),
                WifiUtils.frequencyToChannel(connectedWifiChannel)));
        viewHolder.networkCountText.setText(String.format(resources.getString(
                R.string.ci_number_of_networks_on_this_channel_bar),
                numberOfNetworksOnTheChannel));
    }

    @Override
    public final void onCreate(final Bundle state) {
        // updateScanResults and onResume use these fields, so they are set before either can run.
        wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        scanReceiver = new ScanReceiver();
        WifiUtils.ensureWifiEnabled(wifiManager);
        wifiManager.startScan();
        super.onCreate(state);
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater, final ViewGroup group,
            final Bundle state) {
        final View view;

        view = inflater.inflate(R.layout.channel_interference_tab1, group, false);
        viewHolder = new ViewHolder(view);
        updateScanResults();

        return view;
    }

    @Override
    public final void onResume() {
        // The receiver gets scan-complete broadcasts only while registered.
        getActivity().registerReceiver(scanReceiver, new IntentFilter(
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        super.onResume();
    }

    @Override
    public final void onPause() {
        // unregisterReceiver throws IllegalArgumentException if this receiver is not registered,
        // so onPause has to follow a matching onResume.
        getActivity().unregisterReceiver(scanReceiver);
        super.onPause();
    }
}
