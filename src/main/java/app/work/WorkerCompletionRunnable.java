package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import c5.a_2;

/**
 * Runs on whatever thread it is posted to and settles q either with a b_2 result or by following
 * callback.
 */
public final class WorkerCompletionRunnable implements Runnable {
    public final a_2 callback;
    public final ConstraintTrackingWorker worker;

    @Override
    public final void run() {
        // Reading p and updating q under lock o makes them one step for every other holder of that
        // lock.
        synchronized (this.worker.o) {
            if (this.worker.p) {
                this.worker.q.j(new ListenableWorker.a_2.b_2());
            } else {
                this.worker.q.l(this.callback);
            }
        }
    }

    public WorkerCompletionRunnable(ConstraintTrackingWorker worker, a_2 callback) {
        this.worker = worker;
        this.callback = callback;
    }
}
