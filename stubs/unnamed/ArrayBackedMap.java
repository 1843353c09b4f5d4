// Stand-in for the collections library's compact hash map: keys and values in parallel arrays.
// It never hands its entries over to a hash-map delegate, so delegateOrNull is always null.
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class ArrayBackedMap {
    public Object[] keyArray = new Object[4];
    public Object[] valueArray = new Object[4];
    private int size;

    public int size() {
        return size;
    }

    public Map<Object, Object> delegateOrNull() {
        return null;
    }

    /** The index of key, or -1 when it is absent. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Checks.equal(key, keyArray[i])) {
                return i;
            }
        }
        return -1;
    }

    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i != -1) {
            Object old = valueArray[i];
            valueArray[i] = value;
            return old;
        }
        if (size == keyArray.length) {
            keyArray = Arrays.copyOf(keyArray, size * 2);
            valueArray = Arrays.copyOf(valueArray, size * 2);
        }
        keyArray[size] = key;
        valueArray[size++] = value;
        return null;
    }
}
