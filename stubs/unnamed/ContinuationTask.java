// Stand-in for Play services Tasks' continueWith/continueWithTask listener: TaskRunnable kinds 6
// and 7 apply the continuation and complete the result.
package unnamed;

public final class ContinuationTask extends ResultCompleter {
    public final Continuation continuation;

    public ContinuationTask(Continuation continuation, PendingResult result) {
        super(result);
        this.continuation = continuation;
    }
}
