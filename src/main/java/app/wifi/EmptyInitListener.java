/*
 * Initialization callback whose a() does nothing.
 */
package app.wifi;

public final class EmptyInitListener implements l2.b_2 {
    @Override
    public final void a() {
    }
}
