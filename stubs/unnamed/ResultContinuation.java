// Stand-in for Play services Tasks' SuccessContinuation: makes a task from a successful value.
package unnamed;

public interface ResultContinuation {
    PendingResult applyToResult(Object value) throws Exception;
}
