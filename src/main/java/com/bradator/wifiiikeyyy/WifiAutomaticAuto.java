/*
 * Shows a settings screen built from the preferences XML resource. Most lifecycle overrides only
 * call super.
 */
package com.bradator.wifiiikeyyy;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

public class WifiAutomaticAuto extends PreferenceActivity {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
    }

    /**
     * The empty body means calls to this method never rebuild the options menu.
     */
    @Override
    public final void invalidateOptionsMenu() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
