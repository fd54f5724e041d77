/* Stand-in for the ad SDK's interstitial load callback: c(error) failed, e(ad) loaded. */
package q2;

import g2.j_2;

public abstract class b_2 {
    public abstract void c(j_2 loadError);

    public abstract void e(Object ad);
}
