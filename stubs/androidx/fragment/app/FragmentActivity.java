/*
 * Stand-in for the AndroidX FragmentActivity on the framework's Activity. Its fragment manager y
 * is reached as v.a.l, the way the app's screens read it.
 */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final Controller v = new Controller(new Host(new y(this)));

    public static final class Controller {
        public final Host a;

        public Controller(Host host) {
            a = host;
        }
    }

    public static final class Host {
        public final y l;

        public Host(y fragmentManager) {
            l = fragmentManager;
        }
    }
}
