// Stand-in for the measurement SDK's service connection: the client it reports to.
package unnamed;

public final class ServiceConnectionHandler {
    public final ScreenServiceClient client;

    public ServiceConnectionHandler(ScreenServiceClient client) {
        this.client = client;
    }
}
