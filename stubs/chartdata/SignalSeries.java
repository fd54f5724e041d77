/* Stand-in for the chart library's XY series: a titled list of points in the order added. */
package chartdata;

import java.util.ArrayList;
import java.util.List;

public class SignalSeries {
    public final String title;
    public final List<double[]> points = new ArrayList<>();

    public SignalSeries(String title) {
        this.title = title;
    }

    public synchronized void add(double x, double y) {
        points.add(new double[] {x, y});
    }
}
