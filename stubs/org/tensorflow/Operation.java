// Stands in for org.tensorflow.Operation (TensorFlow's Java API): a graph node's handle.
package org.tensorflow;

/** A graph operation, known by its handle. */
public final class Operation {
    public final long unsafeNativeHandle;

    public Operation(long handle) {
        this.unsafeNativeHandle = handle;
    }
}
