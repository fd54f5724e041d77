/* Stand-in for the listenable future of Guava / AndroidX: a result set once, listeners run when it is set. */
package c5;

import java.util.ArrayList;

public class a_2 {
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    public boolean done;
    public Object value;

    /** Sets the result unless one is set; answers whether it was. */
    public boolean j(Object result) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    /** Takes the result of other once it has one. */
    public void l(a_2 other) {
        other.addListener(() -> j(other.value));
    }

    /** Runs listener when the result is set, at once if it is. */
    public void addListener(Runnable listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
