package unnamed;

/** A Runnable implementation which takes a callback to be called when the runnable throws an exception. */
public abstract class CallbackRunnable implements Runnable {
    public final ErrorCallback callback;

    public CallbackRunnable() {
        this.callback = null;
    }
    public CallbackRunnable(ErrorCallback callback) {
        this.callback = callback;
    }
    public abstract void execute();

    /**
     * Exceptions from execute go to the callback if one is set, and are dropped otherwise. Errors
     * are not caught.
     */
    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
