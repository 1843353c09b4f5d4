/*
 * Abstract subclass of BaseItem that adds no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractFilterItem extends BaseItem {
}
