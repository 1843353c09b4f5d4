/*
 * A map entry bound to one key of an ArrayBackedMap. It caches a slot index into keyArray and
 * valueArray, so reads and writes follow the map's current contents. While the map has a delegate,
 * both go to it by key.
 */
package unnamed;

import java.util.Map;

/** Pretends to be an entry for an entry set */
public final class IndexedMapEntry extends BaseMapEntry {
    public final Object key;
    public int index;
    public final ArrayBackedMap map;

    public IndexedMapEntry(ArrayBackedMap map, int index) {
        super();
        this.map = map;
        this.key = map.keyArray[index];
        this.index = index;
    }

    /**
     * The cached index is kept only while it is in range and keyArray still holds this key there.
     * Otherwise indexOf looks it up again, and -1 means the key is gone.
     */
    public final void updateIndex() {
        if (index == -1
                || index >= map.size()
                || !Checks.equal(key, map.keyArray[index])) {
            index = map.indexOf(key);
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        Map<Object, Object> delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(key);
        }
        updateIndex();
        return (index == -1) ? null : map.valueArray[index];
    }

    @Override
    public final Object setValue(Object value) {
        Map<Object, Object> delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        updateIndex();
        // A key that was removed is put back with the new value, and null is returned since there
        // was no old value.
        if (index == -1) {
            map.put(key, value);
            return null;
        }
        Object oldValue = map.valueArray[index];
        map.valueArray[index] = value;
        return oldValue;
    }

}
