package com.bradator.wifiiikeyyy;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.e2_2;
import androidx.appcompat.widget.r1_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.y;
import androidx.viewpager.widget.ViewPager;

import app.wifi.ChannelInterferenceFragment;
import app.wifi.NetworkStatusFragment;
import app.wifi.RoomListFragment;
import wifi.SpeedTestFragment;
import app.wifi.WifiInfoFragment;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import f.g_2;
import f.w_2;

import g2.e_2;
import g2.f_2;
import g2.i_2;

import m0.n0_2;

public class MainActivity_analyzrSRDRRR extends g_2
        implements f.a_2.d_2 {
    /**
     * Five pages in fixed order. Positions must match the icons array and the titles in l. Any
     * other index yields null.
     */
    public final class SectionPagerAdapter extends c0_2 {
        @Override
        public int b() {
            return 5;
        }

        @Override
        public Fragment d(int i) {
            Fragment f = null;
            switch (i) {
                case 0:
                    f = new WifiInfoFragment();
                    break;
                case 1:
                    f = new NetworkStatusFragment();
                    break;
                case 2:
                    f = new RoomListFragment();
                    break;
                case 3:
                    f = new ChannelInterferenceFragment();
                    break;
                case 4:
                    f = new SpeedTestFragment();
                    break;
            }

            return f;
        }

        public SectionPagerAdapter(y fm) {
            super(fm);
        }
    }

    public SectionPagerAdapter mAdapter;
    public ViewPager mPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_sss);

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

        f.a_2 bar = v();
        // Switch the action bar to tab navigation
        if (bar != null) {
            // The bar must be a w_2. Any other type fails here with ClassCastException.
            w_2 decorBar = (w_2) bar;
            int oldMode = decorBar.f.u();
            // When u() already reports tab mode, the selected index is stored in l, the selection
            // is cleared, and the tab container is hidden before the rebuild.
            if (oldMode == ActionBar.NAVIGATION_MODE_TABS) {
                int currentMode = decorBar.f.u();
                int selectedIndex;
                // List mode takes the index from q(), and tab mode from the selected tab's c. No
                // selection, or any other mode, gives INVALID_POSITION.
                if (currentMode != ActionBar.NAVIGATION_MODE_LIST) {
                    if (currentMode == ActionBar.NAVIGATION_MODE_TABS) {
                        w_2.e_2 selectedTab = decorBar.k;
                        if (selectedTab != null) {
                            selectedIndex = selectedTab.c;
                        } else {
                            selectedIndex = ActionBar.Tab.INVALID_POSITION;
                        }
                    } else {
                        selectedIndex = ActionBar.Tab.INVALID_POSITION;
                    }
                } else {
                    selectedIndex = decorBar.f.q();
                }
                decorBar.l = selectedIndex;
                decorBar.h(null);
                decorBar.i.setVisibility(View.GONE);
            }
            // r is applied to the overlay only when the old mode is not tab mode and s is false.
            if (oldMode != ActionBar.NAVIGATION_MODE_TABS && !decorBar.s) {
                ActionBarOverlayLayout overlayLayout = decorBar.d;
                if (overlayLayout != null) {
                    n0_2.r(overlayLayout);
                }
            }
            decorBar.f.t();
            decorBar.e();
            decorBar.i.setVisibility(View.VISIBLE);
            int savedPosition = decorBar.l;
            // INVALID_POSITION means nothing was saved. Otherwise the selection is restored once
            // and l is reset, so it is not applied again.
            if (savedPosition != ActionBar.Tab.INVALID_POSITION) {
                decorBar.a(savedPosition);
                decorBar.l = ActionBar.Tab.INVALID_POSITION;
            }
            // y and setHasNonEmbeddedTabs both receive !s, which keeps the two in step.
            decorBar.f.y(!decorBar.s);
            decorBar.d.setHasNonEmbeddedTabs(!decorBar.s);
        }

        mAdapter = new SectionPagerAdapter(v.a.l);
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        // bar is passed even when null. The listener checks for null before use.
        mPager.setOnPageChangeListener(new TabPageChangeListener(bar));

        // One icon per page. The array must be at least as long as mAdapter.b(), or
        // icons[iconIndex++] throws ArrayIndexOutOfBoundsException.
        Drawable[] icons = {
                getResources().getDrawable(R.drawable.img1),
                getResources().getDrawable(R.drawable.img2),
                getResources().getDrawable(R.drawable.img3),
                getResources().getDrawable(R.drawable.img4),
                getResources().getDrawable(R.drawable.img5)
        };

        int iconIndex = 0;
        for (int i = 0; i < mAdapter.b(); ++i) {
            // Add a tab with the page's icon
            if (bar != null) {
                w_2 decorBar = (w_2) bar;
                w_2.e_2 tab = decorBar.new e_2();
                // tab.a is the callback checked below. That check runs only after the tab view is
                // already in the container.
                tab.a = this;
                tab.b = icons[iconIndex++];
                // Only a tab that already has a position (c >= 0) has its existing view refreshed.
                int position = tab.c;
                if (position >= 0) {
                    e2_2 tabContainer = decorBar.i;
                    ((e2_2.c_2) tabContainer.k.getChildAt(position)).a();
                    AbsSpinner spinner = tabContainer.l;
                    if (spinner != null) {
                        ((e2_2.a_2) spinner.getAdapter()).notifyDataSetChanged();
                    }
                    if (tabContainer.m) {
                        tabContainer.requestLayout();
                    }
                }
                // Emptiness is read before adding, so the first tab added is the one marked
                // selected.
                boolean empty = decorBar.j.isEmpty();
                decorBar.e();
                e2_2 tabContainer = decorBar.i;
                e2_2.c_2 tabView = tabContainer.a(tab, false);
                tabContainer.k.addView(tabView, new r1_2.a_2());
                AbsSpinner spinner = tabContainer.l;
                if (spinner != null) {
                    ((e2_2.a_2) spinner.getAdapter()).notifyDataSetChanged();
                }
                if (empty) {
                    tabView.setSelected(true);
                }
                if (tabContainer.m) {
                    tabContainer.requestLayout();
                }
                int size = decorBar.j.size();
                if (tab.a == null) {
                    throw new IllegalStateException("Action Bar Tab must have a Callback");
                }
                // The tab is appended at the end. Because size + 1 equals count, the renumbering
                // loop does not run for an append.
                tab.c = size;
                decorBar.j.add(size, tab);
                int count = decorBar.j.size();
                while (++size < count) {
                    decorBar.j.get(size).c = size;
                }
                // The first tab is selected through h only after it is fully in the list.
                if (empty) {
                    decorBar.h(tab);
                }
            }
        }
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

    /**
     * Runs on every tab selection. Positions beyond 4 keep the previous title, and the pager still
     * follows the tab.
     */
    @Override
    public void l(f.a_2.c_2 tab) {
        f.a_2 bar = v();
        if (bar != null) {
            ((w_2) bar).f.n(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        }
        int position = tab.d();
        switch (position) {
            case 0:
                bar.b(getString(R.string.title_section_name1));
                break;
            case 1:
                bar.b(getString(R.string.title_section_name2));
                break;
            case 2:
                bar.b(getString(R.string.title_section_name3));
                break;
            case 3:
                bar.b(getString(R.string.title_section_name4));
                break;
            case 4:
                bar.b(getString(R.string.title_section_name5));
                break;
        }
        mPager.setCurrentItem(tab.d());
    }



}
