// Stands in for org.tensorflow.Session (TensorFlow's Java API). The segmentation model and the
// native runtime can't be had here, so this session runs no graph: its answer for every image is
// "every pixel is foreground", INT32 predictions of class 1 shaped like the input image.
package org.tensorflow;

import java.nio.ByteBuffer;

import unnamed.TensorDataType;

/** A session; nativeHandle is its native handle, which the stand-in never needs (it stays 0). */
public final class Session {
    public long nativeHandle;

    /**
     * The native run: for each fetched output it makes an INT32 tensor [1, h, w] of class 1
     * (foreground) from the first fed tensor's [1, h, w, channels] shape and writes its handle
     * into outputTensorHandles. Returns empty run metadata when asked for it.
     */
    public static byte[] run(long sessionHandle, byte[] runOptions, long[] inputTensorHandles, long[] inputOpHandles,
            int[] inputOpIndices, long[] outputOpHandles, int[] outputOpIndices, long[] targetOpHandles,
            boolean wantRunMetadata, long[] outputTensorHandles) {
        long[] input = Tensor.fed(inputTensorHandles[0]).shape;
        int pixels = (int) (input[1] * input[2]);
        for (int i = 0; i < outputTensorHandles.length; i++) {
            ByteBuffer predictions = ByteBuffer.allocate(pixels * 4);
            for (int p = 0; p < pixels; p++) {
                predictions.putInt(1);
            }
            predictions.rewind();
            outputTensorHandles[i] = new Tensor(TensorDataType.INT32, new long[]{1, input[1], input[2]}, predictions).nativeHandle;
        }
        return wantRunMetadata ? new byte[0] : null;
    }
}
