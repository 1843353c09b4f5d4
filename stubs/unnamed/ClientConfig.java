// Stand-in for Play services' ClientSettings.
package unnamed;

public final class ClientConfig {
}
