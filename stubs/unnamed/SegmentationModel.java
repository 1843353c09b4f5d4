// Stands in for org.tensorflow.contrib.android.TensorFlowInferenceInterface (TensorFlow's Android
// inference library). The segmentation model file and the native runtime can't be had here: no
// model is loaded, and the session (org.tensorflow.Session stand-in) answers "every pixel is
// foreground".
package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

import org.tensorflow.Session;
import org.tensorflow.Tensor;
import org.tensorflow.contrib.android.RunStats;

/** A session with its current runner, the fed inputs and the fetched outputs by name. */
public final class SegmentationModel {
    public final Session session = new Session();
    public InferenceRunner runner = new InferenceRunner(session);
    public final List<String> inputNames = new ArrayList<>();
    public final List<Tensor> inputTensors = new ArrayList<>();
    public final List<String> outputNames = new ArrayList<>();
    public List<Tensor> outputTensors = new ArrayList<>();
    public RunStats runStats;

    /** The real one loads the model from assets; there is none to load. */
    public SegmentationModel(AssetManager assets) {
    }

    /** Closes the previous run's fetched tensors and forgets their names. */
    public void closeFetches() {
        for (Tensor tensor : outputTensors) {
            tensor.close();
        }
        outputTensors.clear();
        outputNames.clear();
    }

    /** Closes the fed tensors and forgets their names. */
    public void closeFeeds() {
        for (Tensor tensor : inputTensors) {
            tensor.close();
        }
        inputTensors.clear();
        inputNames.clear();
    }
}
