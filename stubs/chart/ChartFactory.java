/*
 * Stand-in for the chart library's factory: a line chart view that draws each series as a line,
 * with its points, in its style's colour and width inside the axis ranges of scale 0, on the
 * background colour, with the axis titles and the x text labels.
 */
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Map;

import chartdata.SeriesCollection;
import chartdata.SignalSeries;
import chartstyle.ChartOptions;
import chartstyle.SeriesStyle;

public final class ChartFactory {
    private ChartFactory() {
    }

    public static View createChartView(Context context, SeriesCollection data, ChartOptions options) {
        return new LineChartView(context, data, options);
    }

    /**
     * This view has no touch handling, so the pan and zoom flags in ChartOptions change nothing,
     * unlike the chart library's view, where they let the user drag and pinch the chart.
     */
    public static final class LineChartView extends View {
        public final SeriesCollection data;
        public final ChartOptions options;
        private final Paint paint = new Paint();

        public LineChartView(Context context, SeriesCollection data, ChartOptions options) {
            super(context);
            this.data = data;
            this.options = options;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float text = 12 * getResources().getDisplayMetrics().scaledDensity;
            float left = 2 * text;
            float top = text / 2;
            float right = getWidth() - text / 2;
            float bottom = getHeight() - 2.5f * text;
            double xMin = options.xMin[0];
            double yMin = options.yMin[0];
            float xScale = (float) ((right - left) / (options.xMax[0] - xMin));
            float yScale = (float) ((bottom - top) / (options.yMax[0] - yMin));

            canvas.drawColor(options.backgroundColor);
            paint.setAntiAlias(options.antialiasing);
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);
            paint.setTextSize(text);
            paint.setTextAlign(Paint.Align.CENTER);
            if (options.showAxes) {
                canvas.drawLine(left, top, left, bottom, paint);
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
            synchronized (options) {
                for (Map.Entry<Double, String> label : options.xTextLabels.entrySet()) {
                    float x = left + (float) (label.getKey() - xMin) * xScale;
                    canvas.drawText(label.getValue(), x, bottom + text, paint);
                }
            }
            canvas.drawText(options.xTitle, (left + right) / 2, getHeight() - text / 2, paint);
            if (options.yTitles[0] != null) {
                canvas.save();
                canvas.rotate(-90, text, (top + bottom) / 2);
                canvas.drawText(options.yTitles[0], text, (top + bottom) / 2, paint);
                canvas.restore();
            }

            canvas.save();
            canvas.clipRect(left, top, right, bottom);
            paint.setStyle(Paint.Style.STROKE);
            for (int i = 0; i < data.series.size(); i++) {
                SeriesStyle style = i < options.seriesStyles.size() ? options.seriesStyles.get(i) : new SeriesStyle();
                paint.setColor(style.color);
                paint.setStrokeWidth(style.lineWidth);
                Path path = new Path();
                SignalSeries series = data.series.get(i);
                synchronized (series) {
                    for (int p = 0; p < series.points.size(); p++) {
                        double[] point = series.points.get(p);
                        float x = left + (float) (point[0] - xMin) * xScale;
                        float y = bottom - (float) (point[1] - yMin) * yScale;
                        if (p == 0) {
                            path.moveTo(x, y);
                        } else {
                            path.lineTo(x, y);
                        }
                        canvas.drawCircle(x, y, Math.max(style.lineWidth, 2), paint);
                    }
                }
                canvas.drawPath(path, paint);
            }
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
