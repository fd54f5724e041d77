package app.chart;

/**
 * Told by ChartScaleHandler after a zoom has changed the chart's ranges.
 */
public interface ZoomListener {
    void onZoomApplied();
}
