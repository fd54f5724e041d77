/*
 * Stand-in for the ad SDK's interstitial ad. No ads are served: a load always answers "no fill"
 * through the callback. An ad a test makes records the activity it is shown on, and keeps its
 * full-screen callback in a public field, where the test plays the ad's events.
 */
package q2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import g2.e_2;
import g2.j_2;

public class a_2 {
    public static final int NO_FILL = 3;

    public Activity shownOn;
    public c_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        loadCallback.c(new j_2(NO_FILL, "No fill."));
    }

    /** Shows the ad over the activity. */
    public void e(Activity activity) {
        shownOn = activity;
    }

    /** Keeps the callback told when the ad is shown, fails to show or is dismissed. */
    public void c(c_2 callback) {
        this.callback = callback;
    }
}
