// Stand-in for kotlinx.coroutines' EventLoop: a use count (unconfined uses count 1L << 32) and the
// queue of tasks resumed inside the loop.
package unnamed;

public final class TaskLoop {
    public long loopCount;
    public TaskDeque queue;

    public void enterLoop(boolean unconfined) {
        loopCount += unconfined ? 1L << 32 : 1L;
    }

    public void exitLoop() {
        loopCount -= 1L << 32;
    }

    /** Runs the first queued task; false when there is none. */
    public boolean runNextQueued() {
        DispatchableTask task = queue == null ? null : queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
