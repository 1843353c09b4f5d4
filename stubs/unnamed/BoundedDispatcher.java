// Stand-in for kotlinx.coroutines' LimitedDispatcher: the queue its worker (TaskRunnable's default
// kind) drains, and the dispatcher it hands the worker back to.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BoundedDispatcher implements TaskContext {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> workerCount = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "workers");
    private volatile int workers;
    public final TaskDispatcher delegate;
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(TaskDispatcher delegate) {
        this.delegate = delegate;
    }

    public Runnable pollTask() {
        return queue.poll();
    }
}
