package com.bradator.wifiiikeyyy;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.wifi.AdsInitializer;
import app.wifi.NoOpClickListener;
import app.wifi.WifiSettingsClickListener;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import f.g_2;

import g2.e_2;
import g2.f_2;
import g2.i_2;

public class FirstActivityyy extends g_2 {

    public LinearLayout startButton, connectionButton, privacyButton, moreButton;

    public boolean backPressedOnce = false;

    /**
     * The first back press only opens a two-second window. A second press inside that window
     * exits.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // After 2000 ms the flag resets, so a later press shows the toast again instead of
        // exiting.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firstactivity11);

        LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.ad_view_container);
        i_2 mAdView = new g2.g_2(this);
        mAdView.setAdUnitId(getString(R.string.banner_idd));
        adContainer.addView(mAdView);
        e_2 adRequest = new e_2(new e_2.a_2());
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Screen width in dp for the ad size, with fractions dropped. For example, 1440 px at
        // density 3.5 gives 411.
        int adWidth = (int) (adWidthPixels / density);
        f_2 adSize = f_2.a(this, adWidth);
        mAdView.setAdSize(adSize);
        mAdView.a(adRequest);

        startButton = (LinearLayout) findViewById(R.id.start);

        privacyButton = (LinearLayout) findViewById(R.id.privacy);

        moreButton = (LinearLayout) findViewById(R.id.more);

        connectionButton = (LinearLayout) findViewById(R.id.connection);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a loaded ad, navigation waits for its callbacks. Without one,
                // Main_ActivitySRDRR opens at once.
                q2.a_2 mInterstitialAd = AdsInitializer.interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.e(FirstActivityyy.this);
                    AdsInitializer.interstitialAd.c(new androidx.activity.result.c_2() {
                        @Override
                        public void f() {
                            // Clearing the shared field stops the same ad from being shown twice.
                            // A new ad is only requested after dismissal.
                            AdsInitializer.interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                        @Override
                        public void d() {
                            // The user still proceeds on failure, and interstitialAd keeps its old
                            // value.
                            Log.d("TAG", "The ad failed to show.");
                            startActivity(new Intent(FirstActivityyy.this, Main_ActivitySRDRR.class));
                        }
                        @Override
                        public void b() {
                            Log.d("TAG", "The ad was dismissed.");
                            startActivity(new Intent(FirstActivityyy.this, Main_ActivitySRDRR.class));

                            // Loading the next ad after dismissal lets a later tap show one again.
                            AdsInitializer.loadInterstitialAd();
                        }
                    });

                } else {
                    startActivity(new Intent(FirstActivityyy.this, Main_ActivitySRDRR.class));
                }
            }
        });

        connectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirstActivityyy context = FirstActivityyy.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Do you want to Go to Wifi Setting?");
                builder.setIcon(R.drawable.key);// Set the custom icon
                builder.setNegativeButton("No", new NoOpClickListener());
                builder.setPositiveButton("Yes", new WifiSettingsClickListener(context));
                builder.show();
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FirstActivityyy.this, Privacy.class));
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tries the store app first. If no activity handles the market scheme, it
                    // falls back to the web page. If that also has no handler, the exception is
                    // not caught.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Publisher")));

                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Publisher")));

                }
            }
        });
    }
}
