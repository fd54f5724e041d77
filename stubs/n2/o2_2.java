/* Stand-in for the ad SDK's start-up status listener, bound to its manager. */
package n2;

public final class o2_2 {
    public final p2_2 a;

    public o2_2(p2_2 manager) {
        a = manager;
    }
}
