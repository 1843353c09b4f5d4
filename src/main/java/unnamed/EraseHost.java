package unnamed;

/**
 * IndexedCallback under the name the crop, erase and suit screens use (kinds 22, 23 and 25).
 */
public final class EraseHost extends IndexedCallback {
    public EraseHost(int kind, Object activity) {
        super(kind, activity);
    }
}
