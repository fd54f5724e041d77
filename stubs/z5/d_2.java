/* Stand-in for the chart library's round (pie-like) chart: it has no x and y ranges. */
package z5;

public class d_2 extends a_2 {
    public d_2(b6.c_2 renderer) {
        super(renderer);
    }
}
