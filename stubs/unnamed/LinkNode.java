// Stand-in for an SDK's linked node: the node it points to.
package unnamed;

public final class LinkNode {
    public LinkNode target;
}
