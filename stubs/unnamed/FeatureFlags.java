// Stand-in for the measurement SDK's feature-flag set; its callers only null-check it.
package unnamed;

public final class FeatureFlags {
}
