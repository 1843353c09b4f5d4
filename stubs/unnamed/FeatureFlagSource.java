// Stand-in for the measurement SDK's feature-flag source: supplies the flag set.
package unnamed;

import java.util.function.Supplier;

public final class FeatureFlagSource {
    public static final FeatureFlagSource INSTANCE = new FeatureFlagSource();

    public final Supplier<FeatureFlags> supplier = FeatureFlags::new;
}
