// Stand-in for the SDK's base list item.
package unnamed;

public abstract class BaseItem {
}
