/*
 * Clears the bar's W field to null when the animation this listener is attached to ends.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarHideListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarHideListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.getClass();
        // Android calls onAnimationEnd after onAnimationCancel too, so W is cleared whether the
        // animation finished or was cancelled.
        this.bar.W = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.bar.getClass();
    }
}
