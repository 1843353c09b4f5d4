/*
 * Reads start and end under Integer keys 0 and 1 of the map from MapSerializable.parse; Long or
 * String keys would not match. toMap writes them back the same way, and a null parse leaves both
 * null.
 */
package unnamed;

import java.util.HashMap;

/** Holds two {@link Long} values stored under the keys 0 and 1. */
public final class LongPairHolder extends MapSerializable {
    public Long start;
    public Long end;

    public LongPairHolder(String jsonStr) {
        HashMap map = MapSerializable.parse(jsonStr);
        if (map != null) {
            this.start = (Long) map.get(0);
            this.end = (Long) map.get(1);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, this.start);
        map.put(1, this.end);
        return map;
    }
}
