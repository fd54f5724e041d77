/*
 * Clears the bar's a0_3 field to null once the animation this listener watches ends.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarShowListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarShowListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.getClass();
        this.bar.getClass();
        // Also runs after a cancel, because Android follows onAnimationCancel with onAnimationEnd.
        this.bar.a0_3 = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.bar.getClass();
    }
}
