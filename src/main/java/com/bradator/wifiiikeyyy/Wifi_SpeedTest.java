package com.bradator.wifiiikeyyy;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.y;
import androidx.viewpager.widget.ViewPager;

import wifi.SpeedTestFragment;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import f.g_2;

import g2.e_2;
import g2.f_2;
import g2.i_2;

/**
 * The speed test as a screen of its own: a width-fitted banner above a one-page pager.
 */
public class Wifi_SpeedTest extends g_2 {

    /**
     * Single-page adapter: d returns SpeedTestFragment for position 0 and null for any other
     * position.
     */
    public final class SpeedTestPagerAdapter extends c0_2 {
        @Override
        public int b() {
            return 1;
        }

        @Override
        public Fragment d(int i) {
            Fragment f = null;
            switch (i) {
                case 0:
                    f = new SpeedTestFragment();
                    break;

                default:
            }

            return f;
        }

        public SpeedTestPagerAdapter(y fm) {
            super(fm);
        }
    }

    public SpeedTestPagerAdapter mAdapter;
    public ViewPager mPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infowifiii);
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
        int adWidth = (int) (adWidthPixels / density);
        f_2 adSize = f_2.a(this, adWidth);
        mAdView.setAdSize(adSize);
        mAdView.a(adRequest);

        mAdapter = new SpeedTestPagerAdapter(v.a.l);
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
    }
}
