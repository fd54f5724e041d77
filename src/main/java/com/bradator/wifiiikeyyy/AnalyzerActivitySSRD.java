package com.bradator.wifiiikeyyy;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.y;
import androidx.viewpager.widget.ViewPager;

import app.wifi.WifiInfoFragment2;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import f.g_2;

import g2.e_2;
import g2.f_2;
import g2.i_2;

public class AnalyzerActivitySSRD extends g_2
        implements f.a_2.d_2 {

    /**
     * Single-page adapter: d returns WifiInfoFragment2 for position 0 and null for any other
     * position.
     */
    public final class AnalyzerPagerAdapter extends c0_2 {
        @Override
        public int b() {
            return 1;
        }

        @Override
        public Fragment d(int i) {
            Fragment f = null;
            switch (i) {
                case 0:
                    f = new WifiInfoFragment2();
                    break;

                default:
            }

            return f;
        }

        public AnalyzerPagerAdapter(y fm) {
            super(fm);
        }
    }

    public AnalyzerPagerAdapter mAdapter;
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
        // The ad width is passed in dp, and the cast truncates. For example, 1080 px at density
        // 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        f_2 adSize = f_2.a(this, adWidth);
        mAdView.setAdSize(adSize);
        mAdView.a(adRequest);

        mAdapter = new AnalyzerPagerAdapter(v.a.l);
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void c() {
    }

    @Override
    public void i() {
    }

    @Override
    public void l(f.a_2.c_2 tab) {
        mPager.setCurrentItem(tab.d());
    }



}
