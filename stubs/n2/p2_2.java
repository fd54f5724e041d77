/*
 * Stand-in for the ad SDK's start-up manager, whose steps AdsInitializer runs inline: b() the one
 * instance; a and e its locks; b the listeners queued while start-up runs; c starting, d started;
 * f the settings manager that e(context) makes; g the request configuration. No ad service is
 * reached: d(context) marks start-up finished and tells each queued listener once.
 */
package n2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import l2.b_2;
import o3.y00;

public final class p2_2 {
    private static final p2_2 INSTANCE = new p2_2();

    public final Object a = new Object();
    public final List<b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;
    public final Object g = new Object();

    public static p2_2 b() {
        return INSTANCE;
    }

    public void e(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    public void d(Context context) {
        List<b_2> listeners;
        synchronized (a) {
            d = true;
            c = false;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (b_2 listener : listeners) {
            listener.a();
        }
    }

    /** The start-up status: true once it has finished. */
    public boolean a() {
        synchronized (a) {
            return d;
        }
    }

    /** The settings manager: keeps the status listener and the adapter registry it is given. */
    public static final class Settings {
        public o2_2 statusListener;
        public y00 adapters;

        public void I1(o2_2 listener) throws RemoteException {
            statusListener = listener;
        }

        public void m1(y00 registry) throws RemoteException {
            adapters = registry;
        }
    }
}
