package app.wifi;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.bradator.wifiiikeyyy.FirstActivityyy;

public final class WifiSettingsClickListener implements DialogInterface.OnClickListener {

    public final FirstActivityyy activity;

    public WifiSettingsClickListener(FirstActivityyy activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog first, then opens the system Wi-Fi settings screen.
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
