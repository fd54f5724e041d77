/* Stand-in for the chart library's XY renderer: scale count, orientation, pan and zoom flags, and each scale's visible range (NaN where unset). */
package b6;

import java.util.Arrays;

public class c_2 {
    /** Number of scales. */
    public int Z;
    /** Orientation: 1 horizontal, 2 vertical. */
    public int O = 1;
    /** Pan on x (R) and y (S), zoom on x (T) and y (U). */
    public boolean R = true, S = true, T = true, U = true;
    /** Per scale {xmin, xmax, ymin, ymax}; NaN is an end not set yet. */
    public final double[][] ranges;

    public c_2(int scales) {
        Z = scales;
        ranges = new double[scales][4];
        for (double[] range : ranges) {
            Arrays.fill(range, Double.NaN);
        }
    }

    public void h(double min, int scale) {
        ranges[scale][0] = min;
    }

    public void g(double max, int scale) {
        ranges[scale][1] = max;
    }

    public void j(double min, int scale) {
        ranges[scale][2] = min;
    }

    public void i(double max, int scale) {
        ranges[scale][3] = max;
    }
}
