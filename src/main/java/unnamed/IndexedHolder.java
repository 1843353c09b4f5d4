/*
 * HolderBase subclass that passes 0 to its base and keeps a fixed index.
 */
package unnamed;

public final class IndexedHolder extends HolderBase {
    public final int index;

    public IndexedHolder(int i) {
        super(0);
        this.index = i;
    }
}
