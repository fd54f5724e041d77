/*
 * Stand-in for the ad SDK's full-screen content callback (under this obfuscated name): b() the
 * ad was dismissed, d() it failed to show, f() it was shown. The screens override them.
 */
package androidx.activity.result;

public abstract class c_2 {
    public void b() {
    }

    public void d() {
    }

    public void f() {
    }
}
