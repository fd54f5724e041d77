/* Stand-in for the ad SDK's client holder: d the one instance, c its flag reader. */
package n2;

import o3.rs;

public final class o_2 {
    public static final o_2 d = new o_2();

    public final Flags c = new Flags();

    public static final class Flags {
        /** The flag's current value. */
        public Object a(rs flag) {
            return flag.d();
        }
    }
}
