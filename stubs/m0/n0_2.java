/* Stand-in for the AndroidX view helpers (ViewCompat), done by the framework's View calls. */
package m0;

import android.view.View;

public final class n0_2 {
    /** Asks for the window insets to be applied again. */
    public static void r(View view) {
        view.requestApplyInsets();
    }

    /** Moves the view left or right by offset pixels. */
    public static void k(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static final class e_2 {
        /** The view's resolved layout direction: 0 left to right, 1 right to left. */
        public static int d(View view) {
            return view.getLayoutDirection();
        }
    }
}
