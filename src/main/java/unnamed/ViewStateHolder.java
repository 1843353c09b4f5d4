/*
 * Plain mutable holder for two flags and a start and end index.
 */
package unnamed;

public final class ViewStateHolder {

    public boolean   selected;
    public boolean   dirty;
    public int   startIndex;
    public int   endIndex;

}
