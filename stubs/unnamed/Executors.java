// Stand-in for the ad SDK's executors: the platform's AsyncTask pools.
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor backgroundExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor secondaryExecutor = AsyncTask.SERIAL_EXECUTOR;
}
