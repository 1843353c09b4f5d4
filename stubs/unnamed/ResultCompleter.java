// Stand-in for Play services Tasks' continuation listeners: success, failure and cancel of the
// task they listen to complete their own result alike.
package unnamed;

public abstract class ResultCompleter implements SuccessListener, FailureListener, CanceledListener {
    public final PendingResult result;

    protected ResultCompleter(PendingResult result) {
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onCanceled() {
        result.setCanceled();
    }
}
