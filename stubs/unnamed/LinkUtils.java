// Stand-in for an SDK's node linking: points one node at another, and back when both ways.
package unnamed;

public final class LinkUtils {
    public static void link(LinkNode from, LinkNode to, boolean bothWays) {
        from.target = to;
        if (bothWays) {
            to.target = from;
        }
    }
}
