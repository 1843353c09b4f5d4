// Stand-in for kotlinx.coroutines' LimitedDispatcher: the queue its worker (TaskRunnable's default
// kind) drains, and the dispatcher it hands the worker back to.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class BoundedDispatcher implements TaskContext {
    public final TaskDispatcher delegate;
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(TaskDispatcher delegate) {
        this.delegate = delegate;
    }

    public Runnable pollTask() {
        return queue.poll();
    }
}
