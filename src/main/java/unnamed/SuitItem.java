package unnamed;

/**
 * One suit of AppData.suits: the drawable laid over the photo.
 */
public final class SuitItem {
    public final int image;

    public SuitItem(int image) {
        this.image = image;
    }
}
