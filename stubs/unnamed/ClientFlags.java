// Stand-in for the ad SDK's flag reader: a flag's value is the one set here, else its default (no
// flag server is reached).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();
    public final Reader reader = new Reader();

    public static final class Reader {
        public final Map<String, Object> values = new HashMap<>();

        public Object get(FlagDefinitions.Flag flag) {
            return values.containsKey(flag.name) ? values.get(flag.name) : flag.defaultValue;
        }
    }
}
