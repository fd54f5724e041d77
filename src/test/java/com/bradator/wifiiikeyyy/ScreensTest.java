/*
 * Robolectric tests for the app's navigation screens: the start screen, the home screen with its
 * Wi-Fi prompt, the tabbed analyzer, the single-page info screen, the privacy web page, the
 * settings list and the no-root screen. Helpers click a view, drain the main looper and report the
 * next started activity as a class name, or as the intent action when the intent names no
 * component. The interstitial slot is cleared before every test so that entries open their screens
 * directly.
 */
package com.bradator.wifiiikeyyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.e2_2;

import app.wifi.AdsInitializer;
import app.wifi.WifiInfoFragment2;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import f.w_2;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * AdsInitializer.interstitialAd is static, so an ad left by another test would otherwise
     * intercept the start entry.
     */
    @Before
    public void noAd() {
        AdsInitializer.interstitialAd = null;
    }

    /**
     * Explicit intents report their class name; implicit ones, such as the Wi-Fi settings intent,
     * report their action.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(activity);
    }

    /**
     * Checks both answers of the Go to Wifi Setting dialog. The negative button closes it and
     * starts nothing, so the view is clicked again for a fresh dialog whose positive button opens
     * the system Wi-Fi settings.
     */
    private static void answerWifiSettingsDialog(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Go to Wifi Setting?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(id).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next(activity));
    }

    @Test
    public void startScreenEntriesAndDoubleBack() {
        FirstActivityyy first = Robolectric.buildActivity(FirstActivityyy.class).setup().get();
        assertEquals(Main_ActivitySRDRR.class.getName(), click(first, R.id.start));
        assertEquals(Privacy.class.getName(), click(first, R.id.privacy));
        // The more entry opens a store search URI, checked by its data rather than by a component.
        first.findViewById(R.id.more).performClick();
        assertEquals("market://search?q=pub:Example+Publisher",
                shadowOf(first).getNextStartedActivity().getData().toString());
        answerWifiSettingsDialog(first, R.id.connection);

        // Back must be pressed twice: the first press only toasts and keeps the activity, and the
        // second finishes it.
        first.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());
        first.onBackPressed();
        assertTrue(first.isFinishing());
    }

    @Test
    public void homeAsksPermissionsPromptsForWifiAndOpensEntries() {
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setWifiEnabled(false);
        // With Wi-Fi switched off just above, building the screen shows the Wifi Disable! prompt,
        // and six runtime permissions are requested in one call.
        Main_ActivitySRDRR home = Robolectric.buildActivity(Main_ActivitySRDRR.class).setup().get();
        assertEquals(6, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        // Drains one start queued during setup, if any, so the next assertNull sees only what the
        // prompt's buttons start.
        shadowOf(home).getNextStartedActivity();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wifi Disable!", shadowOf(prompt).getTitle().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The positive button still opens the Wi-Fi settings after the negative button has
        // dismissed the dialog.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next(home));

        // Each home entry opens its own screen; with no ad loaded, the start happens right away.
        assertEquals(AnalyzerActivitySSRD.class.getName(), click(home, R.id.info));
        assertEquals(WifiAutomaticAuto.class.getName(), click(home, R.id.auto));
        assertEquals(MainActivity_analyzrSRDRRR.class.getName(), click(home, R.id.analyzer));
        assertEquals(RecoverPasswordRootDD.class.getName(), click(home, R.id.recover));
        assertEquals(Wifi_SpeedTest.class.getName(), click(home, R.id.speed));
        answerWifiSettingsDialog(home, R.id.connection);
    }

    @Test
    public void analyzerTabsFollowPagesAndTitles() {
        MainActivity_analyzrSRDRRR analyzer =
                Robolectric.buildActivity(MainActivity_analyzrSRDRRR.class).setup().get();
        // The test expects five children under strip.k, matching the analyzer's five pages, and
        // ties their selection to the pager in both directions.
        e2_2 strip = ((w_2) analyzer.v()).i;
        assertEquals(5, strip.k.getChildCount());
        assertTrue(strip.k.getChildAt(0).isSelected());
        assertEquals("Connection", analyzer.getTitle().toString());
        assertEquals(View.VISIBLE, analyzer.mPager.getChildAt(0).getVisibility());

        // Clicking child 3 switches the pager, hides page 0 and sets the activity title to that
        // page's name.
        strip.k.getChildAt(3).performClick();
        assertEquals("Channels", analyzer.getTitle().toString());
        assertEquals(View.VISIBLE, analyzer.mPager.getChildAt(3).getVisibility());
        assertEquals(View.GONE, analyzer.mPager.getChildAt(0).getVisibility());
        assertFalse(strip.k.getChildAt(0).isSelected());

        // Moving the pager directly must update the strip selection and the title as well.
        analyzer.mPager.setCurrentItem(4);
        assertTrue(strip.k.getChildAt(4).isSelected());
        assertEquals("Speed test", analyzer.getTitle().toString());
    }

    @Test
    public void infoScreenPrivacySettingsAndNoRootScreens() {
        AnalyzerActivitySSRD info = Robolectric.buildActivity(AnalyzerActivitySSRD.class).setup().get();
        // The info screen holds a single page, WifiInfoFragment2.
        assertEquals(1, info.mPager.getChildCount());
        assertTrue(info.getFragmentManager().getFragments().get(0) instanceof WifiInfoFragment2);

        Privacy privacy = Robolectric.buildActivity(Privacy.class).setup().get();
        WebView web = privacy.webView;
        // The policy page loads with JavaScript on. For a followed link, the client returns false,
        // yet the test expects that link as the last loaded URL in the same WebView.
        assertEquals("https://privacy-policy.example/home", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://a.example/b"));
        assertEquals("https://a.example/b", shadowOf(web).getLastLoadedUrl());

        WifiAutomaticAuto settings = Robolectric.buildActivity(WifiAutomaticAuto.class).setup().get();
        ListView rows = settings.getListView();
        // Gives the list a size before its adapter builds row 0.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Row 0 is a notice row with a solid color background.
        View notice = rows.getAdapter().getView(0, null, rows);
        assertEquals(0xFF66CCFF, ((ColorDrawable) notice.getBackground()).getColor());

        RecoverNOSuccc noRoot = Robolectric.buildActivity(RecoverNOSuccc.class).setup().get();
        // The no-root screen holds one banner child in ad_view_container, and the view next to
        // that container shows root_needed.
        ViewGroup banner = noRoot.findViewById(R.id.ad_view_container);
        assertEquals(1, banner.getChildCount());
        assertEquals(noRoot.getString(R.string.root_needed),
                ((TextView) ((ViewGroup) banner.getParent()).getChildAt(1)).getText().toString());
    }
}
