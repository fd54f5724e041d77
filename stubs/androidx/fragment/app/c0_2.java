/* Stand-in for the AndroidX pager adapter of fragments: b() is the page count, d(i) a page. */
package androidx.fragment.app;

public abstract class c0_2 {
    public final y fragmentManager;

    public c0_2(y fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int b();

    public abstract Fragment d(int position);
}
