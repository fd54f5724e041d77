/*
 * Robolectric tests for the splash screen and ad start-up. The splash screen starts ads and opens
 * FirstActivityyy after three seconds only when the package manager reports the store installer;
 * otherwise it toasts and closes. AdsInitializer is expected to run queued listeners once and
 * clear the static interstitial slot. The start entry is expected to wait for the ad's callbacks
 * before opening the home screen.
 */
package com.bradator.wifiiikeyyy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import app.wifi.AdsInitializer;
import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import n2.p2_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import q2.a_2;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
    private final List<String> calls = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private p2_2 sdk;

    @Before
    public void resetAds() {
        // Resets c, d and b on the object p2_2.b() returns, together with the static slot, because
        // the assertions below read those same fields after the splash and AdsInitializer run.
        sdk = p2_2.b();
        sdk.c = false;
        sdk.d = false;
        sdk.b.clear();
        AdsInitializer.interstitialAd = null;
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWithoutStoreInstallerRefusesAndCloses() {
        SplashSRDD splash = Robolectric.buildActivity(SplashSRDD.class).setup().get();
        assertEquals("Please Install application from PlayStore", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertFalse(sdk.d);
        // Even after five more seconds of looper time, the refused splash starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashFromStoreStartsAdsThenOpensFirstScreenAfterThreeSeconds() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        // start is read before the activity is built. Idling by start + 2999 minus the current
        // time lands exactly 2999 ms after it, whatever time setup used, and one more millisecond
        // reaches the three-second mark.
        long start = SystemClock.uptimeMillis();
        SplashSRDD splash = Robolectric.buildActivity(SplashSRDD.class).setup().get();
        assertTrue(sdk.d);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpened(splash, FirstActivityyy.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adsStartOnceOnCallingThreadAndNoFillLeavesNoAd() {
        // The listener queued before construction is expected to run exactly once, synchronously,
        // on the calling thread.
        sdk.b.add(() -> calls.add("started"));
        AdsInitializer.interstitialAd = new a_2();
        new AdsInitializer(app);
        assertEquals(List.of("started"), calls);
        assertTrue(sdk.d);
        assertFalse(sdk.c);
        assertTrue(sdk.b.isEmpty());
        assertNull(AdsInitializer.interstitialAd);

        // A second AdsInitializer must not run newly queued listeners.
        sdk.b.add(() -> calls.add("again"));
        AdsInitializer.interstitialAd = new a_2();
        new AdsInitializer(app);
        assertEquals(List.of("started"), calls);
        assertNull(AdsInitializer.interstitialAd);
    }

    @Test
    public void startEntryOpensNextScreenOnlyFromAdCallback() {
        FirstActivityyy first = Robolectric.buildActivity(FirstActivityyy.class).setup().get();
        // appContext is pointed at this activity before the click, and the ad is expected to be
        // shown on it.
        AdsInitializer.appContext = first;
        a_2 ad = new a_2();
        AdsInitializer.interstitialAd = ad;
        first.findViewById(R.id.start).performClick();
        assertSame(first, ad.shownOn);
        // After callback.f() the slot is expected to be empty while still nothing has started.
        ad.callback.f();
        assertNull(AdsInitializer.interstitialAd);
        assertNull(shadowOf(first).getNextStartedActivity());

        // A fresh ad goes into the slot so that clearing it after callback.b() can be seen.
        AdsInitializer.interstitialAd = new a_2();
        ad.callback.b();
        assertOpened(first, Main_ActivitySRDRR.class);
        assertNull(AdsInitializer.interstitialAd);

        // A failing ad also blocks the direct start; after callback.d() the home screen opens, but
        // this ad stays in the slot.
        a_2 failing = new a_2();
        AdsInitializer.interstitialAd = failing;
        first.findViewById(R.id.start).performClick();
        assertNull(shadowOf(first).getNextStartedActivity());
        failing.callback.d();
        assertOpened(first, Main_ActivitySRDRR.class);
        assertSame(failing, AdsInitializer.interstitialAd);
    }
}
