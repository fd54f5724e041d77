package app.chart;

import java.util.ArrayList;
import java.util.Iterator;

import o3.k52;

import z5.f_2;

/**
 * Zooms each data set's range about its centre by scaleFactor.
 */
public final class ChartScaleHandler extends k52 {

    public boolean inverted;
    public float scaleFactor;
    public ArrayList listeners = new ArrayList();

    // axis: 0 scales both axes, 1 only X, 2 only Y
    public final void applyScale(int axis) {
        int dataSetCount;
        z5.a_2 chart = (z5.a_2) this.a;
        if (chart instanceof f_2) {
            dataSetCount = ((b6.c_2) b).Z;
            for (int i = 0; i < dataSetCount; i++) {
                double[] actualBounds = b(i);
                a(i, actualBounds);

                double centerWidth = (actualBounds[0] + actualBounds[1]) / 2.0;
                double centerHeight = (actualBounds[2] + actualBounds[3]) / 2.0;
                double range = actualBounds[1] - actualBounds[0];
                double range2 = actualBounds[3] - actualBounds[2];

                // When inverted, the range is divided: factor 2 turns x 0..10 into 2.5..7.5.
                // Otherwise it is multiplied, and 0..10 becomes -5..15.
                if (inverted) {
                    if (((b6.c_2) b).T && (axis == 1 || axis == 0)) {
                        range /= scaleFactor;
                    }
                    if (((b6.c_2) b).U && (axis == 2 || axis == 0)) {
                        range2 /= scaleFactor;
                    }
                } else {
                    if (((b6.c_2) b).T && (axis == 1 || axis == 0)) {
                        range *= scaleFactor;
                    }
                    if (((b6.c_2) b).U && (axis == 2 || axis == 0)) {
                        range2 *= scaleFactor;
                    }
                }

                // A negative range, from a negative factor or reversed bounds, is clamped to 0.
                // This collapses the axis onto its centre instead of flipping it.
                double max = Math.max(range, 0.0);
                double max2 = Math.max(range2, 0.0);
                
                // The centre stays fixed. Only axes whose flag is set (T for X, U for Y) and that
                // are chosen by axis are rewritten.
                if (((b6.c_2) b).T && (axis == 1 || axis == 0)) {
                    double start = centerWidth - max / 2.0;
                    double end = centerWidth + max / 2.0;
                    ((b6.c_2) b).h(start, i);
                    ((b6.c_2) b).g(end, i);
                }
                
                if (((b6.c_2) b).U && (axis == 2 || axis == 0)) {
                    double start = centerHeight - max2 / 2.0;
                    double end = centerHeight + max2 / 2.0;
                    ((b6.c_2) b).j(start, i);
                    ((b6.c_2) b).i(end, i);
                }
            }
        } else {
            ((z5.d_2) chart).getClass();
            // For charts that are not f_2 this throws NullPointerException, so the listeners below
            // are not notified.
            throw null;
        }
        // Iteration holds this handler's lock, and list changes need the same lock.
        synchronized (this) {
            Iterator listeners = this.listeners.iterator();
            while (listeners.hasNext()) {
                ((ZoomListener) listeners.next()).onZoomApplied();
            }
        }
    }

    public ChartScaleHandler(z5.a_2 chart, boolean inverted, float scaleFactor) {
        super(chart);
        this.inverted = inverted;
        this.scaleFactor = scaleFactor;
    }
}
