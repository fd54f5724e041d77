/* Stand-in for the ad SDK's background start-up task: finishes the manager's start-up. */
package n2;

import android.content.Context;

import l2.b_2;

public class l2_2 implements Runnable {
    public final p2_2 a;
    public final Context b;
    public final b_2 c;

    public l2_2(p2_2 manager, Context context, b_2 listener) {
        a = manager;
        b = context;
        c = listener;
    }

    @Override
    public void run() {
        a.d(b);
    }
}
