// Stand-in for Play services' TelemetryLoggingOptions: the api name, or null.
package unnamed;

public final class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
