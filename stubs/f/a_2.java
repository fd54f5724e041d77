/*
 * Stand-in for the AppCompat ActionBar: a(position) selects a tab, b(title) sets the title.
 * c_2 is a tab (d() its position) and d_2 a tab listener: c() reselected, i() unselected,
 * l(tab) selected.
 */
package f;

public abstract class a_2 {
    public abstract void a(int position);

    public abstract void b(CharSequence title);

    public abstract static class c_2 {
        public abstract int d();
    }

    public interface d_2 {
        void c();

        void i();

        void l(c_2 tab);
    }
}
