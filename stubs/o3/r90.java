/* Stand-in for the ad SDK's logger, writing to android.util.Log. */
package o3;

import android.util.Log;

public final class r90 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }
}
