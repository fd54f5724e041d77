package app.chart;

/**
 * Told by ChartPanHandler after a drag has moved the chart's ranges.
 */
public interface PanListener {
    void onPanApplied();
}
