/*
 * Stand-in for the AppCompat ActionBarOverlayLayout: a vertical layout holding a screen's content,
 * with the action bar's tab strip, when there is one, above it.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionBarOverlayLayout extends LinearLayout {
    public boolean hasNonEmbeddedTabs;

    public ActionBarOverlayLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setHasNonEmbeddedTabs(boolean hasNonEmbeddedTabs) {
        this.hasNonEmbeddedTabs = hasNonEmbeddedTabs;
    }
}
