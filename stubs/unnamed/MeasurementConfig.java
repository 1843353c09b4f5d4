// Stand-in for the measurement SDK's config: the flags switched on (none by default).
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public final class MeasurementConfig {
    public final Set<ConfigFlags> enabled = EnumSet.noneOf(ConfigFlags.class);

    public boolean isEnabled(String appId, ConfigFlags flag) {
        return enabled.contains(flag);
    }
}
