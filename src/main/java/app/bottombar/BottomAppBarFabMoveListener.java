/*
 * Moves a floating action button horizontally to the offset the bottom bar reports for the stored
 * mode, then registers a nested listener on the button through its k call with true.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabMoveListener extends FloatingActionButton.a_2 {
    public final int mode;
    public final BottomAppBar bar;

    public BottomAppBarFabMoveListener(BottomAppBar bottomAppBar, int mode) {
        this.bar = bottomAppBar;
        this.mode = mode;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        // The X offset is whatever bar.t returns for the mode given at construction; nothing here
        // adds to or clamps it.
        floatingActionButton.setTranslationX(this.bar.t(this.mode));
        floatingActionButton.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBarFabMoveListener.this.bar.getClass();
            }
        }, true);
    }
}
