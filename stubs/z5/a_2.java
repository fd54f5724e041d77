/* Stand-in for the chart library's chart base: a chart drawn through its renderer. */
package z5;

public abstract class a_2 {
    public final b6.c_2 renderer;

    protected a_2(b6.c_2 renderer) {
        this.renderer = renderer;
    }
}
