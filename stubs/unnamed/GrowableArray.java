// Stand-in for the collections library's array-based builder: the array, its fill and a
// copy-on-write flag that subclasses (ObjectBlockBuffer) grow and fill.
package unnamed;

public abstract class GrowableArray {
    public Object[] contents = new Object[4];
    public int size;
    public boolean forceCopy;
}
