/* Stand-in for AndroidX ActivityCompat: the permission request is the framework's. */
package b0;

import android.app.Activity;

public final class b_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
