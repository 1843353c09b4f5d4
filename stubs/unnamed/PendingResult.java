// Stand-in for Play services Tasks' Task: completes once with a value, an exception or a cancel,
// then runs its listener entries.
package unnamed;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class PendingResult {
    /** Entries not yet run; each runs once, after completion. */
    public final Queue<ListenerEntry> listeners = new ConcurrentLinkedQueue<>();
    public boolean canceled;
    private volatile boolean complete;
    private Object value;
    private Exception exception;

    public void setResult(Object value) {
        complete(value, null, false);
    }

    public void setException(Exception exception) {
        complete(null, exception, false);
    }

    public void setCanceled() {
        complete(null, null, true);
    }

    /** The first completion counts; later ones are ignored. */
    private void complete(Object value, Exception exception, boolean canceled) {
        synchronized (this) {
            if (complete) {
                return;
            }
            this.value = value;
            this.exception = exception;
            this.canceled = canceled;
            complete = true;
        }
        notifyListeners();
    }

    /** The value; a canceled result throws CancellationException, a failed one its wrapped exception. */
    public Object getResult() {
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new WrappedExecutionException(exception);
        }
        return value;
    }

    public Exception getException() {
        return exception;
    }

    public void addSuccessListener(Executor executor, SuccessListener listener) {
        listeners.add(new ListenerEntry(executor, listener, 10));
        notifyListeners();
    }

    public void addFailureListener(Executor executor, FailureListener listener) {
        listeners.add(new ListenerEntry(executor, listener, 9));
        notifyListeners();
    }

    /** Once complete, takes each waiting entry off the list and dispatches it. */
    public void notifyListeners() {
        for (ListenerEntry entry; complete && (entry = listeners.poll()) != null; ) {
            entry.dispatch(this);
        }
    }
}
