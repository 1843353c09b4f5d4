// Stands in for org.tensorflow.Output (TensorFlow's Java API): one output of a graph operation.
package unnamed;

import org.tensorflow.Operation;

/** Output number index of operation. */
public final class OperationOutput {
    public final Operation operation;
    public final int index;

    public OperationOutput(Operation operation, int index) {
        this.operation = operation;
        this.index = index;
    }
}
