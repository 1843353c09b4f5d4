// Stand-in for an SDK's service registry: its utils.
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final KeyResolver utils = new KeyResolver();
}
