// Stand-in for kotlinx.coroutines' CoroutineDispatcher.
package unnamed;

public abstract class TaskDispatcher implements TaskContext {
    public boolean needsDispatch() {
        return true;
    }

    public abstract void dispatch(TaskContext context, Runnable task);

    /** How a BoundedDispatcher hands a worker back (safeDispatch). */
    public void dispatchTask(TaskContext context, Runnable task) {
        dispatch(context, task);
    }
}
