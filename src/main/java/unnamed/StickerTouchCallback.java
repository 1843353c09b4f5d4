package unnamed;

/**
 * IndexedCallback under the name the editor's sticker list uses (kind 19).
 */
public final class StickerTouchCallback extends IndexedCallback {
    public StickerTouchCallback(int kind, Object activity) {
        super(kind, activity);
    }
}
