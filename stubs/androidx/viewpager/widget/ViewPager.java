/*
 * Stand-in for the AndroidX ViewPager: one container per page, each page's fragment added through
 * the framework's fragment manager, only the current page shown. No swiping; the listener hears
 * every change of page.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.c0_2;

public class ViewPager extends FrameLayout {
    /** Page change listener: c(position) runs when another page is shown. */
    public static class k_2 {
        public void c(int position) {
        }
    }

    public c0_2 adapter;
    public k_2 listener;
    public int current = -1;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(c0_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        android.app.FragmentTransaction transaction = adapter.fragmentManager.manager().beginTransaction();
        for (int i = 0; i < adapter.b(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            page.setVisibility(i == 0 ? VISIBLE : GONE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            transaction.add(page.getId(), adapter.d(i));
        }
        transaction.commitNow();
        current = 0;
    }

    public void setOnPageChangeListener(k_2 listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        if (position == current || position < 0 || position >= getChildCount()) {
            return;
        }
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        if (listener != null) {
            listener.c(position);
        }
    }
}
