// Stand-in for the measurement SDK's service client as the screen tracker uses it.
package unnamed;

import android.content.ComponentName;

public final class ScreenServiceClient {
    public final MeasurementHost host;
    public MeasurementService service;

    public ScreenServiceClient(MeasurementHost host) {
        this.host = host;
    }

    public static void onDisconnected(ScreenServiceClient client, ComponentName name) {
        client.service = null;
    }

    public void onServiceUsed() {
    }
}
