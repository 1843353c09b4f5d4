// Stand-in for the ad SDK's client registry: its display utilities.
package unnamed;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final DisplayUtils displayUtils = new DisplayUtils();
}
