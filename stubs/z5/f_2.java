/* Stand-in for the chart library's XY chart: the range its data spans per scale, and its drawing area on screen. */
package z5;

import android.graphics.Rect;

import java.util.HashMap;

public class f_2 extends a_2 {
    /** Per scale the calculated {xmin, xmax, ymin, ymax} of the data, filled where the chart is drawn. */
    public final HashMap<Integer, double[]> o = new HashMap<>();
    /** Where the chart draws its data on screen. */
    public final Rect area = new Rect();

    public f_2(b6.c_2 renderer) {
        super(renderer);
    }

    /** Fills the unset (NaN) ends of range with the calculated range of the scale. */
    public void fill(int scale, double[] range) {
        double[] calculated = o.get(scale);
        for (int k = 0; k < 4 && calculated != null; k++) {
            if (Double.isNaN(range[k])) {
                range[k] = calculated[k];
            }
        }
    }

    /** The data point {x, y} under a screen point, through the visible range of the scale; screen y grows downward. */
    public double[] w(float x, float y, int scale) {
        double[] range = renderer.ranges[scale].clone();
        fill(scale, range);
        return new double[] {
            range[0] + (x - area.left) * (range[1] - range[0]) / area.width(),
            range[2] + (area.bottom - y) * (range[3] - range[2]) / area.height()
        };
    }
}
