package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import m0.n0_2;

import n0.m_2;

/**
 * Slides a view off-screen and hides it, but only when s accepts the view.
 */
public final class SwipeDismissViewFilter implements m_2 {
    public final SwipeDismissBehavior swipeBehavior;

    @Override
    public final boolean a(View view) {
        if (swipeBehavior.s(view)) {
            boolean slideLeft = false;
            boolean isRtl = n0_2.e_2.d(view) == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = swipeBehavior.c;
            // Direction 0 slides left under RTL, and direction 1 under LTR. Any other value slides
            // right.
            if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                slideLeft = true;
            }
            // Move the view out by its full width and hide it
            int width = view.getWidth();
            if (slideLeft) {
                // A negative offset moves the view left, so a 300 px wide view is offset by -300.
                width = -width;
            }
            n0_2.k(view, width);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    public SwipeDismissViewFilter(SwipeDismissBehavior behavior) {
        swipeBehavior = behavior;
    }
}
