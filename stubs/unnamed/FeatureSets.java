// Stand-in for Play services' feature lists.
package unnamed;

public final class FeatureSets {
    public static final ApiFeature[] TELEMETRY = {new ApiFeature("CLIENT_TELEMETRY", 1)};
}
