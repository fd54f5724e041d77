/*
 * Opens the app only when the installer recorded for this package is one of two listed store
 * packages. On a match it creates AdsInitializer and, after a delay, opens FirstActivityyy and
 * finishes. Otherwise it shows a toast and closes.
 */
package com.bradator.wifiiikeyyy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import app.wifi.AdsInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashSRDD extends Activity {
    private Handler handler;



    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);


        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        // This is null when no installer is recorded for the package.
        final String installer = getPackageManager().getInstallerPackageName(getPackageName());

        // A null installer counts as not valid, so it takes the toast branch.
        boolean validationResult = installer != null && validInstallers.contains(installer);

        if (validationResult) {

            new AdsInitializer(SplashSRDD.this);

            // The handler is created only on this branch, which is why onDestroy checks it for
            // null.
            handler = new Handler();
            // The delay is 3000 ms, which is three seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    /* Create an Intent that will start the first activity. */
                    Intent mainIntent = new Intent(SplashSRDD.this, FirstActivityyy.class);

                    SplashSRDD.this.startActivity(mainIntent);
                    // Finishing removes the splash, so Back on the next screen does not return
                    // here.
                    SplashSRDD.this.finish();
                }
            }, 3000);

        } else {
            // The application context is used because this activity finishes right after the toast
            // is shown.
            Toast.makeText(getApplicationContext(), "Please Install application from PlayStore", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    public final void onDestroy() {
        // A splash left within the delay opens no next screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
