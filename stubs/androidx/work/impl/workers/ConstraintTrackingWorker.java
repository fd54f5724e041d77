/* Stand-in for the AndroidX WorkManager worker that waits on constraints: its lock, flag and settable result. */
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object o = new Object();
    /** The constraints are no longer met. */
    public volatile boolean p;
    /** The worker's result, set once. */
    public final c5.a_2 q = new c5.a_2();
}
