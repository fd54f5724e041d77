/* Stand-in for the ad SDK's flag set: Y7 a flag (off); b(context) loads the flags. */
package o3;

import android.content.Context;

public final class ir {
    public static final rs Y7 = new rs(false);

    /** Loads flag overrides for the context: there are none here, every flag keeps its value. */
    public static void b(Context context) {
    }
}
