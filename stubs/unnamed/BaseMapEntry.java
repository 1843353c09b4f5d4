// Stand-in for the collections library's abstract map entry, the base of IndexedMapEntry.
package unnamed;

import java.util.Map;

public abstract class BaseMapEntry implements Map.Entry<Object, Object> {
}
