package unnamed;

/**
 * One saved photo of Saved_PhotoSuit: its file path.
 */
public final class PhotoItem {
    public final String path;

    public PhotoItem(String path) {
        this.path = path;
    }
}
