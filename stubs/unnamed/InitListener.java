// Stand-in for the ad SDK's initialization listener: marks the manager initialized and reports to
// every queued callback once.
package unnamed;

public final class InitListener {
    private final AdsManager manager;

    public InitListener(AdsManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            for (InitCallback callback : manager.listeners) {
                callback.onInitializationComplete(manager.getInitializationStatus());
            }
            manager.listeners.clear();
        }
    }
}
