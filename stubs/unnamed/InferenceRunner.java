// Stands in for org.tensorflow.Session.Runner (TensorFlow's Java API): what one run feeds, fetches
// and targets. The model's graph can't be had here, so the stand-in graph answers every node name.
package unnamed;

import java.util.ArrayList;

import org.tensorflow.Operation;
import org.tensorflow.Session;
import org.tensorflow.Tensor;

/** The feeds (outputs and their tensors), fetches and targets of a run on session. */
public final class InferenceRunner {
    public final Session session;
    public final ArrayList<OperationOutput> feedOutputs = new ArrayList<>();
    public final ArrayList<Tensor> feedTensors = new ArrayList<>();
    public final ArrayList<OperationOutput> fetchOutputs = new ArrayList<>();
    public final ArrayList<Operation> targetOperations = new ArrayList<>();
    public byte[] runOptions;

    public InferenceRunner(Session session) {
        this.session = session;
    }

    /** The graph's operation of that name; its handle is the name's hash. */
    public Operation operationByName(String name) {
        return new Operation(name.hashCode());
    }
}
