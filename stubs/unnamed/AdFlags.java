// Stand-in for the ad SDK's string flag of the search-ad path; no path is configured here.
package unnamed;

public final class AdFlags {
    public static final ValueSupplier SEARCH_PATH = () -> "";
}
