/* Stand-in for the Material swipe-to-dismiss behaviour: its swipe direction and whether a view may be dismissed. */
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int c = 2;

    /** May this view be dismissed: any view can, unless a subclass says otherwise. */
    public boolean s(View view) {
        return true;
    }
}
