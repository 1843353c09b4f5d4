// Stand-in for kotlinx.coroutines' CompletedWithCancellation: a result and what to do if it is
// cancelled.
package unnamed;

public final class CancellableResult {
    public final CancelHandler cancelHandler;

    public CancellableResult(Object result, CancelHandler cancelHandler) {
        this.cancelHandler = cancelHandler;
    }
}
