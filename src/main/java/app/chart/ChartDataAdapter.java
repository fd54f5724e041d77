package app.chart;

import o3.k52;

/**
 * Adds nothing to k52. It only forwards the chart to the k52 constructor.
 */
public final class ChartDataAdapter extends k52 {
    public ChartDataAdapter(z5.a_2 chart) {
        super(chart);
    }
}
