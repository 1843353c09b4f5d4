// Stand-in for an SDK's error callback: what CallbackRunnable reports exceptions to.
package unnamed;

public interface ErrorCallback {
    void onError(Exception error);
}
