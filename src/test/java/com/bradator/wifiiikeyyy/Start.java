/*
 * Runs the app's launch path in Robolectric and reports the outcome. A launcher intent takes
 * SplashSRDD through setup, and simulated time lets its delayed steps run. The result is read from
 * the activity it started, its finishing flag and the latest toast, and its window is then drawn
 * to a PNG.
 */
package com.bradator.wifiiikeyyy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: launches SplashSRDD the way a phone's launcher does, with the installer the
 * host reports, runs past the screens' delays, prints where it ends and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashSRDD.class, launch).setup().get();
        // Every task posted to the main looper within five simulated seconds runs here, so a
        // screen delay longer than that never fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // This is null when the splash started nothing; the print then names the splash itself and
        // marks it if it is finishing.
        Intent next = shadowOf(screen).getNextStartedActivity();
        System.out.println("Ended on: " + (next != null ? next.getComponent().getClassName()
                : screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : "")));
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        View content = screen.getWindow().getDecorView();
        // Measuring and laying out exactly at 1080 by 1920 makes the decor view fill the bitmap it
        // is drawn into.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes this draw real pixels.
        content.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
