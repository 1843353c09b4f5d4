// Stand-in for the ad SDK's initialization-complete listener the app passes in: it logs the status.
package unnamed;

public final class InitCallback {
    public void onInitializationComplete(String status) {
        AdLog.logInfo("Ads initialization: " + status);
    }
}
