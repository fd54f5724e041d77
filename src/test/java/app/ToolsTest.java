package app;

import static java.lang.Double.NaN;
import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.bottombar.*;
import app.chart.*;
import app.swipe.SwipeDismissViewFilter;
import app.work.WorkerCompletionRunnable;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private final ArrayList<String> log = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();

    private static z5.f_2 chart() {
        z5.f_2 chart = new z5.f_2(new b6.c_2(2));
        chart.area.set(0, 0, 100, 100);
        chart.o.put(0, new double[] {0, 10, 0, 100});
        chart.o.put(1, new double[] {0, 100, 0, 100});
        return chart;
    }

    private static void assertRange(b6.c_2 renderer, int scale, double... expected) {
        assertArrayEquals(expected, renderer.ranges[scale], 1e-9);
    }

    @Test
    public void panMovesEachScaleByTheDragOnPannableAxes() {
        ChartPanHandler pan = new ChartPanHandler(chart());
        pan.listeners.add((PanListener) () -> log.add("pan"));
        b6.c_2 r = pan.b;
        r.S = false;
        pan.applyTouchOffset(50, 50, 60, 40);
        assertRange(r, 0, -1, 9, NaN, NaN);
        assertRange(r, 1, -10, 90, NaN, NaN);
        r.S = true;
        r.R = false;
        pan.applyTouchOffset(50, 50, 60, 40);
        assertRange(r, 0, -1, 9, -10, 90);
        r.R = true;
        r.O = 2;
        pan.applyTouchOffset(50, 50, 60, 50);
        assertRange(r, 0, -1, 9, -20, 80);
        assertRange(r, 1, -10, 90, -20, 80);
        assertEquals(3, log.size());
    }

    @Test
    public void scaleZoomsAboutTheCentrePerAxisAndFlag() {
        ChartScaleHandler zoom = new ChartScaleHandler(chart(), false, 2);
        zoom.listeners.add((ZoomListener) () -> log.add("zoom"));
        zoom.applyScale(1);
        assertRange(zoom.b, 0, -5, 15, NaN, NaN);
        zoom.inverted = true;
        zoom.applyScale(2);
        assertRange(zoom.b, 0, -5, 15, 25, 75);
        zoom.inverted = false;
        zoom.scaleFactor = -1;
        zoom.b.T = false;
        zoom.applyScale(0);
        assertRange(zoom.b, 0, -5, 15, 50, 50);
        assertRange(zoom.b, 1, -50, 150, 50, 50);
        assertEquals(3, log.size());
        ChartScaleHandler round = new ChartScaleHandler(new z5.d_2(new b6.c_2(1)), false, 2);
        assertThrows(NullPointerException.class, () -> round.applyScale(0));
    }

    private int swipedLeft(SwipeDismissBehavior behavior, int direction, int layoutDirection) {
        View view = new View(app) {
            @Override
            public int getLayoutDirection() {
                return layoutDirection;
            }
        };
        view.layout(0, 0, 300, 50);
        behavior.c = direction;
        assertTrue(new SwipeDismissViewFilter(behavior).a(view));
        assertEquals(0f, view.getAlpha(), 0);
        return view.getLeft();
    }

    @Test
    public void swipeFilterSlidesDismissableViewsOut() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        assertEquals(300, swipedLeft(behavior, 0, View.LAYOUT_DIRECTION_LTR));
        assertEquals(-300, swipedLeft(behavior, 1, View.LAYOUT_DIRECTION_LTR));
        assertEquals(-300, swipedLeft(behavior, 0, View.LAYOUT_DIRECTION_RTL));
        assertEquals(300, swipedLeft(behavior, 1, View.LAYOUT_DIRECTION_RTL));
        assertEquals(300, swipedLeft(behavior, 2, View.LAYOUT_DIRECTION_LTR));
        SwipeDismissBehavior refusing = new SwipeDismissBehavior() {
            @Override
            public boolean s(View view) {
                return false;
            }
        };
        View view = new View(app);
        assertFalse(new SwipeDismissViewFilter(refusing).a(view));
        assertEquals(1f, view.getAlpha(), 0);
    }

    @Test
    public void bottomBarListenersMoveTheButtonClearAnimatorsAndSwapTheMenu() {
        BottomAppBar bar = new BottomAppBar(app) {
            @Override
            public void k(int menuRes) {
                log.add("k" + menuRes);
            }

            @Override
            public void v(View menuView, int mode, boolean fabAttached, boolean menuReplaced) {
                log.add("v" + mode + fabAttached + menuReplaced);
            }
        };
        bar.layout(0, 0, 1000, 100);
        FloatingActionButton fab = new FloatingActionButton(app);
        fab.setVisibility(View.GONE);
        new BottomAppBarFabMoveListener(bar, 1).a(fab);
        assertEquals(bar.t(1), fab.getTranslationX(), 0);
        assertNotEquals(0f, fab.getTranslationX(), 0);
        assertEquals(View.VISIBLE, fab.getVisibility());

        bar.W = bar.a0_3 = new ValueAnimator();
        new BottomAppBarHideListener(bar).onAnimationEnd(null);
        assertNull(bar.W);
        assertNotNull(bar.a0_3);
        new BottomAppBarShowListener(bar).onAnimationEnd(null);
        assertNull(bar.a0_3);

        bar.getMenu().add("old");
        bar.e0 = 7;
        BottomAppBarMenuRestoreListener restore = new BottomAppBarMenuRestoreListener(bar, new ActionMenuView(app), 1, true);
        restore.onAnimationEnd(null);
        assertEquals(0, bar.e0);
        assertEquals(0, bar.getMenu().size());
        restore.onAnimationEnd(null);
        bar.e0 = 8;
        restore.onAnimationCancel(null);
        restore.onAnimationEnd(null);
        assertEquals(8, bar.e0);
        assertEquals(Arrays.asList("k7", "v1truetrue", "v1truefalse"), log);
    }

    @Test
    public void workerCompletionRetriesWhenConstraintsUnmetElseFollows() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.p = true;
        new WorkerCompletionRunnable(worker, new c5.a_2()).run();
        assertTrue(worker.q.value instanceof ListenableWorker.a_2.b_2);
        worker = new ConstraintTrackingWorker();
        c5.a_2 future = new c5.a_2();
        new WorkerCompletionRunnable(worker, future).run();
        assertFalse(worker.q.done);
        future.j("done");
        assertEquals("done", worker.q.value);
    }
}
