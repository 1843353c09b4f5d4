// Stands in for org.tensorflow.Operation (TensorFlow's Java API): a graph node's handle.
package org.tensorflow;

/** A graph operation, known by its handle a. */
public final class Operation {
    public final long a;

    public Operation(long handle) {
        this.a = handle;
    }
}
