// Stands in for TensorFlow's inference library TensorId (org.tensorflow.contrib.android): a node
// output named "name" or "name:index".
package unnamed;

/** A node's name and its output index. */
public final class NodeRef {
    public final String name;
    public final int index;

    private NodeRef(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /** "name:index" gives that output; a bare name its output 0. */
    public static NodeRef parse(String ref) {
        int colon = ref.lastIndexOf(':');
        return colon < 0 ? new NodeRef(ref, 0) : new NodeRef(ref.substring(0, colon), Integer.parseInt(ref.substring(colon + 1)));
    }
}
