/* Stand-in for the ad SDK's second background start-up task: the same work as l2_2. */
package n2;

import android.content.Context;

import l2.b_2;

public final class m2_2 extends l2_2 {
    public m2_2(p2_2 manager, Context context, b_2 listener) {
        super(manager, context, listener);
    }
}
