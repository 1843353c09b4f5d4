// Stand-in for an SDK's default scheduler factory: a one-thread scheduled executor.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SchedulerFactory {
    public static ScheduledExecutorService create() {
        return new ScheduledThreadPoolExecutor(1);
    }
}
