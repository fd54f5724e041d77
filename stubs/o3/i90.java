/* Stand-in for the ad SDK's executors: a a single background thread, b a pool. */
package o3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class i90 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newCachedThreadPool();
}
