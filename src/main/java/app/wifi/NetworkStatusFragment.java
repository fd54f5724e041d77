package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import util.WifiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the networks of the latest scan, one row each with SSID, channel, dBm and encryption. It
 * refreshes on each scan-results broadcast received while the fragment is resumed.
 */
public class NetworkStatusFragment extends Fragment {

    public WifiManager wifiManager;
    public WifiScanReceiver scanReceiver;
    public ArrayAdapter<String> networkAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context context = this.getActivity().getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        scanReceiver = new WifiScanReceiver();
        WifiUtils.ensureWifiEnabled(wifiManager);
        wifiManager.startScan();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.network_status, container, false);
        networkAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                new ArrayList<String>());
        ((ListView) view.findViewById(R.id.network_list)).setAdapter(networkAdapter);
        refreshNetworks();
        return view;
    }

    @Override
    public final void onResume() {
        getActivity().registerReceiver(this.scanReceiver,
                new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        super.onResume();
    }

    @Override
    public final void onPause() {
        getActivity().unregisterReceiver(this.scanReceiver);
        super.onPause();
    }

    /** Replaces the rows with the networks of the latest scan. */
    public final void refreshNetworks() {
        networkAdapter.clear();
        List<ScanResult> results = wifiManager.getScanResults();
        if (results == null) return;
        for (ScanResult result : results) {
            networkAdapter.add(getString(R.string.network_row, result.SSID,
                    WifiUtils.frequencyToChannel(result.frequency), result.level,
                    WifiUtils.encryptionName(result.capabilities)));
        }
    }

    /** Refreshes the list on each scan-results broadcast, between onResume and onPause. */
    public final class WifiScanReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            refreshNetworks();
        }
    }
}
