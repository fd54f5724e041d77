/*
 * Stand-in for the AppCompat ScrollingTabContainerView: the action bar's tab strip. k is the row
 * of tab views, l the spinner (none here), m the collapse flag.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsSpinner;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import f.w_2;

public class e2_2 extends HorizontalScrollView {
    public final r1_2 k;
    public AbsSpinner l;
    public boolean m;

    public e2_2(Context context) {
        super(context);
        setFillViewport(true);
        k = new r1_2(context);
        addView(k, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Makes the view of a tab; a click selects its tab. */
    public c_2 a(f.a_2.c_2 tab, boolean forDropDown) {
        c_2 view = new c_2((w_2.e_2) tab);
        view.a();
        return view;
    }

    /** A tab's view: its icon on a background that tells selected from not. */
    public final class c_2 extends ImageView {
        public final w_2.e_2 tab;

        public c_2(w_2.e_2 tab) {
            super(e2_2.this.getContext());
            this.tab = tab;
            setPadding(8, 8, 8, 8);
            setSelected(false);
            setOnClickListener(v -> tab.select());
        }

        public void a() {
            setImageDrawable(tab.b);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            setBackgroundColor(selected ? Color.parseColor("#0D47A1") : Color.parseColor("#BBDEFB"));
        }
    }

    /** The spinner's adapter type. */
    public abstract static class a_2 extends BaseAdapter {
    }
}
