// Stand-in for Play services Tasks' listener holders: a listener with its executor, run through
// TaskRunnable kinds 8 (complete), 9 (failure), 10 (success) and 11 (onSuccessTask) when its
// result completes.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerEntry extends ResultCompleter {
    /** The kind of an entry for a CanceledListener (no TaskRunnable kind). */
    public static final int CANCEL = -1;

    public final Executor executor;
    public final Object listener;
    /** The lock the callback runs under; for kind 11 the ResultContinuation. */
    public final Object source;
    public final int kind;

    public ListenerEntry(Executor executor, Object listener, int kind) {
        super(null);
        this.executor = executor;
        this.listener = listener;
        this.source = new Object();
        this.kind = kind;
    }

    public ListenerEntry(Executor executor, CanceledListener listener) {
        this(executor, listener, CANCEL);
    }

    /** Kind 11: on success the continuation's task completes result; failure and cancel pass on. */
    public ListenerEntry(Executor executor, ResultContinuation continuation, PendingResult result) {
        super(result);
        this.executor = executor;
        this.listener = null;
        this.source = continuation;
        this.kind = 11;
    }

    /**
     * Runs the callback on the executor when the completed result calls for it: kinds 8 and 11
     * always, 9 on failure, 10 on success, CANCEL on cancel.
     */
    void dispatch(PendingResult completed) {
        boolean failed = completed.getException() != null;
        if (kind == CANCEL) {
            if (completed.canceled) {
                executor.execute(() -> {
                    synchronized (source) {
                        ((CanceledListener) listener).onCanceled();
                    }
                });
            }
        } else if (kind == 9 ? failed : kind != 10 || !failed && !completed.canceled) {
            executor.execute(new TaskRunnable(this, kind, completed));
        }
    }
}
