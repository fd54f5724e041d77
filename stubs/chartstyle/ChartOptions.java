/*
 * Stand-in for the chart library's multiple-series renderer: the axis ranges per scale, the
 * background colour, the axis titles, the x text labels and one style per series are drawn; the
 * other settings are kept.
 */
package chartstyle;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChartOptions {
    public static final int SCALES = 1;

    public final double[] xMin = new double[SCALES];
    public final double[] xMax = new double[SCALES];
    public final double[] yMin = new double[SCALES];
    public final double[] yMax = new double[SCALES];
    public final String[] yTitles = new String[SCALES];
    public String xTitle = "";
    /** Text shown under the x axis at a data position. */
    public final Map<Double, String> xTextLabels = new TreeMap<>();
    public final List<SeriesStyle> seriesStyles = new ArrayList<>();
    public int backgroundColor = Color.TRANSPARENT;

    public int marginsColor;
    public boolean panEnabled;
    public boolean zoomEnabled;
    public boolean zoomButtonsVisible;
    public int labelCount;
    public int xLabelCount;
    public int yLabelCount;
    public int xLabels;
    public int yLabels;
    public float axisTitleTextSize;
    public boolean showAxes = true;
    public boolean showLabels;
    public boolean showXLabels;
    public boolean showYLabels;
    public boolean showGridX;
    public boolean showGridY;
    public boolean showLegend;
    public boolean showCustomTextGridX;
    public boolean showCustomTextGridY;
    public boolean showTicksX;
    public boolean showTicksY;
    public boolean antialiasing = true;
    public boolean usePaddingX;
    public boolean usePaddingY;
    public boolean useRealLine;

    public void setXAxisMin(double value, int scale) {
        xMin[scale] = value;
    }

    public void setXAxisMax(double value, int scale) {
        xMax[scale] = value;
    }

    public void setYAxisMin(double value, int scale) {
        yMin[scale] = value;
    }

    public void setYAxisMax(double value, int scale) {
        yMax[scale] = value;
    }
}
