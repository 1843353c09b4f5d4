// Stands in for TensorFlow's Session.Runner.Reference (org.tensorflow), which keeps the native
// session alive during a run.
package unnamed;

/** Held around one run of the runner's session. */
public final class RunReference {
    public RunReference(InferenceRunner runner) {
    }

    /** Ends the run; the stand-in session holds no native resources, so there is nothing to release. */
    public void close() {
    }
}
