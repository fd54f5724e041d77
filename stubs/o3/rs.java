/*
 * Stand-in for the ad SDK's feature flag: d() its value. a and b (start-up on a background
 * thread) are off here, so start-up runs on the calling thread.
 */
package o3;

public final class rs {
    public static final rs a = new rs(false);
    public static final rs b = new rs(false);

    private final Object value;

    public rs(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
