package app.chart;

import java.util.ArrayList;
import java.util.Iterator;

import o3.k52;

import z5.f_2;

public final class ChartPanHandler extends k52 {

    public ArrayList listeners = new ArrayList();

    /**
     * Shifts each data set's visible range by the drag from the old point to the new one, then
     * notifies listeners.
     */
    public final void applyTouchOffset(float oldX, float oldY, float newX, float newY) {
        z5.a_2 chart = (z5.a_2) this.a;
        int dataSetCount;
        if (chart instanceof f_2) {
            dataSetCount = ((b6.c_2) b).Z;
            f_2 xyChart = (f_2) this.a;
            for (int i = 0; i < dataSetCount; i++) {
                double[] actualBounds = b(i);
                double[] baseBounds = (double[]) xyChart.o.get(i);
                a(i, actualBounds);
                double[] origin = xyChart.w(oldX, oldY, i);
                double[] touch = xyChart.w(newX, newY, i);

                // Old minus new: a drag toward larger values lowers both ends of the range by the
                // same amount.
                double dx = origin[0] - touch[0]; // distance
                double dy = origin[1] - touch[1];
                // Width-to-height ratio of the range. For example, x 0..100 and y 0..50 give 2. A
                // zero height gives Infinity, or NaN if the width is also zero.
                double baseAspect = Math.abs(actualBounds[1] - actualBounds[0])
                    / Math.abs(actualBounds[3] - actualBounds[2]);
                
                // Vertical orientation swaps the axes
                if (b instanceof b6.c_2 && ((b6.c_2) b).O == 2) {
                    // With O == 2 the deltas swap axes, and the ratio converts each one into the
                    // other axis's units.
                    double temp = dx;
                    dx = -dy * baseAspect;
                    dy = temp / baseAspect;
                }

                // An axis pans only when its flag is set (R for X, S for Y). Start and end move
                // together, so the range width is kept.
                if (((b6.c_2) b).R) {
                    double start = actualBounds[0] + dx;
                    double end = actualBounds[1] + dx;
                    ((b6.c_2) b).h(start, i);
                    ((b6.c_2) b).g(end, i);
                }
                if (((b6.c_2) b).S) {
                    double start = actualBounds[2] + dy;
                    double end = actualBounds[3] + dy;
                    ((b6.c_2) b).j(start, i);
                    ((b6.c_2) b).i(end, i);
                }
            }
        } else {
            ((z5.d_2) chart).getClass();
        }
        // Listeners are walked under this handler's lock. Changing the list during the loop
        // without that lock throws ConcurrentModificationException.
        synchronized (this) {
            Iterator listeners = this.listeners.iterator();
            while (listeners.hasNext()) {
                ((PanListener) listeners.next()).onPanApplied();
            }
        }
    }

    public ChartPanHandler(z5.a_2 chart) {
        super(chart);
    }
}
