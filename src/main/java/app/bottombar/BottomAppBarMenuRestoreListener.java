/*
 * Finishes a menu change on a bottom bar after an animation completes. Unless the animation was
 * cancelled, it first swaps in any pending menu held in the bar's e0 field. It then passes the
 * menu view, mode, flag and whether a swap happened to bar.v.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuRestoreListener extends AnimatorListenerAdapter {
    public final ActionMenuView menuView;
    public final int mode;
    public final BottomAppBar bar;
    public final boolean enabled;
    /**
     * Set by onAnimationCancel; since Android still calls onAnimationEnd after a cancel, this flag
     * is what skips the follow-up work.
     */
    public boolean cancelled;

    public BottomAppBarMenuRestoreListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int mode, boolean enabled) {
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            return;
        }
        BottomAppBar bottomAppBar = this.bar;
        int pendingMenu = bottomAppBar.e0;
        boolean menuReplaced = pendingMenu != 0;
        // A pending menu replaces the current one before the menu view is moved
        if (pendingMenu != 0) {
            // e0 is reset before k runs so the pending menu is applied only once; e.g. with e0
            // holding an id, the menu is cleared, k gets that id, and v receives true as its last
            // argument.
            bottomAppBar.e0 = 0;
            bottomAppBar.getMenu().clear();
            bottomAppBar.k(pendingMenu);
        }
        this.bar.v(this.menuView, this.mode, this.enabled, menuReplaced);
    }
}
