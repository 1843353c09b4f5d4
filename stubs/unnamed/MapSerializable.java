// Stand-in for the ads SDK's map-serializable base: parse reads a JSON object into a map with
// Integer keys and Long numbers.
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MapSerializable {
    public abstract HashMap toMap();

    /** The map read from json, or null when json is null or not a JSON object. */
    public static HashMap parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            HashMap map = new HashMap();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.get(key);
                map.put(Integer.valueOf(key), value instanceof Number ? ((Number) value).longValue() : value);
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
