// Stands in for org.tensorflow.contrib.android.RunStats (TensorFlow's Android inference library),
// which summarises the step stats of runs in native code.
package org.tensorflow.contrib.android;

/** Run statistics. */
public final class RunStats {
    /** The run options asking for a full trace: RunOptions{trace_level: FULL_TRACE}, serialized. */
    public static final byte[] FULL_TRACE_RUN_OPTIONS = {0x08, 0x03};

    /** Adds a run's metadata; the stand-in session's runs carry no step stats, so nothing is added. */
    public void add(byte[] runMetadata) {
    }
}
