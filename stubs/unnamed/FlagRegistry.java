// Stand-in for the ad SDK's flag registry: the boolean flag keys made so far, each read as the value
// stored in the app's "ads_flags" preferences (once AdsConfig.initialize ran) or else its default.
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

public final class FlagRegistry extends ArrayList<BooleanFlagKey> {
    public static final FlagRegistry instance = new FlagRegistry();
    /** The registry under the names the SDK pieces read it by. */
    public static final FlagRegistry flags = instance;
    public static final FlagRegistry entries = instance;

    static SharedPreferences stored;

    public Object get(BooleanFlagKey key) {
        return stored == null ? key.defaultValue : stored.getBoolean(key.name, key.defaultValue);
    }
}
