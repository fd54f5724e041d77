/* Stand-in for the AndroidX fragment manager: hands pages to the framework's fragment manager. */
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public final class y {
    public final Activity activity;

    public y(Activity activity) {
        this.activity = activity;
    }

    public FragmentManager manager() {
        return activity.getFragmentManager();
    }
}
