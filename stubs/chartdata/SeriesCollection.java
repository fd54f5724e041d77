/* Stand-in for the chart library's data set: the series of one chart, by index. */
package chartdata;

import java.util.ArrayList;
import java.util.List;

public class SeriesCollection {
    public final List<SignalSeries> series = new ArrayList<>();

    public synchronized void addSeries(int index, SignalSeries signalSeries) {
        series.add(index, signalSeries);
    }
}
