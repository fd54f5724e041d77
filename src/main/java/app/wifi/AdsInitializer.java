/*
 * Starts the mobile ads SDK and then requests an interstitial ad, keeping the loaded ad in a
 * static field. The constructor stores the context statically and either queues its listener
 * behind a running initialization or starts one through the instance p2_2.b returns. Only the
 * caller that starts initialization does the setup and picks the thread for it. loadInterstitialAd
 * reads the static context, so it needs the constructor to have run first.
 */
package app.wifi;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import n2.l2_2;
import n2.m2_2;
import n2.o2_2;
import n2.o_2;
import n2.p2_2;

import o3.i90;
import o3.ir;
import o3.r90;
import o3.rs;
import o3.y00;

public final class AdsInitializer {
    /**
     * Overwritten by each constructor call.
     */
    public static Context appContext;
    /**
     * Null until a load succeeds, and set back to null when a load fails; callers must check it
     * before use.
     */
    public static q2.a_2 interstitialAd;

    public AdsInitializer(Context context) {
        appContext = context;
        EmptyInitListener listener = new EmptyInitListener();
        p2_2 adsManager = p2_2.b();
        boolean startInitialization = false;
        // The listener is queued while initialization runs; only the first call starts it
        synchronized (adsManager.a) {
            // c marks initialization in progress, so the listener only waits in b; if d marks it
            // already done, a() is called and the listener is not queued.
            if (adsManager.c) {
                adsManager.b.add(listener);
            } else {
                if (adsManager.d) {
                    adsManager.a();
                } else {
                    adsManager.c = true;
                    adsManager.b.add(listener);
                    // Only this branch runs the setup below, outside the first lock, so concurrent
                    // callers do not repeat it.
                    startInitialization = true;
                }
            }
        }
        if (startInitialization) {
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (adsManager.e) {
                try {
                    adsManager.e(context);
                    adsManager.f.I1(new o2_2(adsManager));
                    adsManager.f.m1(new y00());
                    adsManager.g.getClass();
                    adsManager.g.getClass();
                } catch (RemoteException e) {
                    // A failure here is logged and setup continues to the thread choice below.
                    r90.h("MobileAdsSettingManager initialization failed", e);
                }
                ir.b(context);
                // Two flag pairs pick where setup finishes: the first on executor i90.a, the
                // second on i90.b, otherwise synchronously on the calling thread.
                if (((Boolean) rs.a.d()).booleanValue() && ((Boolean) o_2.d.c.a(ir.Y7)).booleanValue()) {
                    r90.b("Initializing on bg thread");
                    i90.a.execute(new l2_2(adsManager, context, listener));
                } else if (((Boolean) rs.b.d()).booleanValue() && ((Boolean) o_2.d.c.a(ir.Y7)).booleanValue()) {
                    i90.b.execute(new m2_2(adsManager, context, listener));
                } else {
                    r90.b("Initializing on calling thread");
                    adsManager.d(context);
                }
            }
        }
        // Runs on every construction, whether this call started initialization or joined one.
        loadInterstitialAd();
    }

    public static void loadInterstitialAd() {
        g2.e_2 adRequest = new g2.e_2(new g2.e_2.a_2());
        Context context = appContext;
        // The ad unit id comes from a string resource; the callback below either stores the loaded
        // ad or clears the field.
        q2.a_2.b(context, context.getResources().getString(R.string.interstial_iddd), adRequest, new q2.b_2() {
            @Override
            public final void c(g2.j_2 loadError) {
                Log.i("ContentValues", loadError.b);
                interstitialAd = null;
            }

            @Override
            public final void e(Object obj) {
                interstitialAd = (q2.a_2) obj;
                Log.i("ContentValues", "onAdLoaded");
            }
        });
    }
}
