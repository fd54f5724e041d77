/* Stand-in for the ad SDK's banner size: a(context, width) is a banner as wide as given, in dp. */
package g2;

import android.content.Context;

public final class f_2 {
    public final int width;

    public f_2(int width) {
        this.width = width;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
