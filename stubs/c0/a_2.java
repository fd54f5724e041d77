/* Stand-in for AndroidX ContextCompat: the permission check is the framework's. */
package c0;

import android.content.Context;

public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
