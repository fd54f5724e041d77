/* Stand-in for the Material bottom app bar: a framework Toolbar with its animators, pending menu and button placement. */
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** The button's centre sits this far in from the bar's end in the end mode. */
    private static final float END_INSET_DP = 44;

    /** Running hide (W) and show (a0_3) animators, null when none runs. */
    public Animator W;
    public Animator a0_3;
    /** Menu resource waiting to replace the current menu, 0 when none. */
    public int e0;

    public BottomAppBar(Context context) {
        super(context);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The button's x offset from the bar's centre: 0 for the centre mode (0), toward the end for the end mode (1). */
    public float t(int mode) {
        if (mode != 1) {
            return 0;
        }
        float offset = getWidth() / 2f - END_INSET_DP * getResources().getDisplayMetrics().density;
        return isRtl() ? -offset : offset;
    }

    /** Replaces the menu with the one inflated from menuRes. */
    public void k(int menuRes) {
        getMenu().clear();
        inflateMenu(menuRes);
    }

    /** Places the menu view: at the bar's start when the button sits at the end, else where the bar lays it out. */
    public void v(View menuView, int mode, boolean fabAttached, boolean menuReplaced) {
        float x = 0;
        if (mode == 1 && fabAttached) {
            int shift = getWidth() - menuView.getWidth();
            x = isRtl() ? shift : -shift;
        }
        menuView.setTranslationX(x);
        if (menuReplaced) {
            menuView.requestLayout();
        }
    }
}
