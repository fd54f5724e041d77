/*
 * Stand-in for the chart library's series renderer: the line's colour and width are drawn; the
 * point and value settings are kept.
 */
package chartstyle;

import android.graphics.Color;

public class SeriesStyle {
    public int color = Color.BLUE;
    public float lineWidth = 1f;
    public boolean fillPoints;
    public int pointStyle;
    public float pointStrokeWidth;
    public float pointSize;
    public boolean displayValues;
    public float valuesTextSize;
}
