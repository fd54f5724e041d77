/* Stand-in for the AppCompat LinearLayoutCompat: a row whose a_2 layout params share the width. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class r1_2 extends LinearLayout {
    public r1_2(Context context) {
        super(context);
    }

    public static class a_2 extends LinearLayout.LayoutParams {
        public a_2() {
            super(0, LayoutParams.MATCH_PARENT, 1f);
        }
    }
}
