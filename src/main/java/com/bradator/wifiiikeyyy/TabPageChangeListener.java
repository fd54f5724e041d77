package com.bradator.wifiiikeyyy;

import androidx.viewpager.widget.ViewPager;

import f.a_2;

public final class TabPageChangeListener extends ViewPager.k_2 {
    public final a_2 actionBar;

    public TabPageChangeListener(a_2 actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * Page changes select the matching action bar tab. A null bar makes this a no-op.
     */
    @Override
    public final void c(int position) {
        if (actionBar != null)
            actionBar.a(position);
    }
}
