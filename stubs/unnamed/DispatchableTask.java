// Stand-in for kotlinx.coroutines' DispatchedTask: run by a dispatcher, it resumes the wrapped
// continuation with the state kept at dispatch.
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchableTask implements Runnable {
    public int resumeMode;

    protected DispatchableTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Resumable delegate();

    public abstract Object takePendingState();

    public abstract void onCancelled(Object state, CancellationException exception);

    @Override
    public void run() {
        try {
            ((ReusableContinuation) delegate()).continuation.resume(takePendingState());
        } catch (Throwable th) {
            handleFailure(th, null);
        }
    }

    /** Reports a failure of the resume machinery to the context's error handling. */
    public final void handleFailure(Throwable failure, Throwable finallyFailure) {
        CoroutineErrors.handle(delegate().getContext(), failure != null ? failure : finallyFailure);
    }
}
