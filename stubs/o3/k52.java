/* Stand-in for the chart library's tool base (pan, zoom): the chart, its renderer, and a scale's visible range. */
package o3;

import z5.f_2;

public class k52 {
    public z5.a_2 a;
    public b6.c_2 b;

    public k52(z5.a_2 chart) {
        a = chart;
        b = chart.renderer;
    }

    /** The renderer's {xmin, xmax, ymin, ymax} of the scale, NaN where unset. */
    public double[] b(int scale) {
        return b.ranges[scale].clone();
    }

    /** Fills the unset ends of range with the chart's calculated range of the scale. */
    public void a(int scale, double[] range) {
        if (a instanceof f_2) {
            ((f_2) a).fill(scale, range);
        }
    }
}
