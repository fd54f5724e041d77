/*
 * Stand-in for the AppCompat WindowDecorActionBar, with the fields the analyzer drives: f the
 * bar's toolbar, d the overlay layout, i the tab strip, j the tabs, k the selected tab, l a saved
 * position (INVALID_POSITION none), s embedded tabs. The window's own action bar shows the title.
 */
package f;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.e2_2;

import java.util.ArrayList;

public class w_2 extends a_2 {
    public final Activity activity;
    public final Toolbar f = new Toolbar();
    public final ActionBarOverlayLayout d;
    public e2_2 i;
    public final ArrayList<e_2> j = new ArrayList<>();
    public e_2 k;
    public int l = ActionBar.Tab.INVALID_POSITION;
    public boolean s;

    public w_2(Activity activity, ActionBarOverlayLayout overlay) {
        this.activity = activity;
        this.d = overlay;
    }

    /** The bar's toolbar: its navigation mode and display options. */
    public final class Toolbar {
        public int mode;
        public boolean collapsible;

        public int u() {
            return mode;
        }

        public int q() {
            return 0;
        }

        public void t() {
            mode = ActionBar.NAVIGATION_MODE_TABS;
        }

        public void y(boolean collapsible) {
            this.collapsible = collapsible;
        }

        public void n(int options) {
            if (activity.getActionBar() != null) {
                activity.getActionBar().setDisplayOptions(options);
            }
        }
    }

    /** A tab: a its callback, b its icon, c its position (INVALID_POSITION until added). */
    public class e_2 extends a_2.c_2 {
        public a_2.d_2 a;
        public Drawable b;
        public int c = ActionBar.Tab.INVALID_POSITION;

        @Override
        public int d() {
            return c;
        }

        public void select() {
            h(this);
        }
    }

    /** Makes the tab strip when missing and puts it at the top of the overlay. */
    public void e() {
        if (i == null) {
            i = new e2_2(activity);
            d.addView(i, 0);
        }
    }

    /** Selects a tab (null clears): marks the tab views and tells the old and the new tab. */
    public void h(a_2.c_2 tab) {
        if (tab == k) {
            if (k != null) {
                k.a.c();
            }
            return;
        }
        if (i != null) {
            for (int n = 0; n < i.k.getChildCount(); n++) {
                i.k.getChildAt(n).setSelected(tab != null && n == tab.d());
            }
        }
        e_2 old = k;
        k = (e_2) tab;
        if (old != null) {
            old.a.i();
        }
        if (k != null) {
            k.a.l(k);
        }
    }

    @Override
    public void a(int position) {
        h(j.get(position));
    }

    @Override
    public void b(CharSequence title) {
        activity.setTitle(title);
    }
}
