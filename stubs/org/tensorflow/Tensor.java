// Stands in for org.tensorflow.Tensor (TensorFlow's Java API; its native runtime can't be had here):
// a typed, shaped buffer under a handle, the way the native code keeps tensors.
package org.tensorflow;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import unnamed.TensorDataType;

/**
 * A tensor: element type dtype, a shape and its bytes, known to sessions by the handle nativeHandle. The handle
 * table stands in for the native memory the real handles point into.
 */
public final class Tensor {
    private static final Map<Long, Tensor> HANDLES = new HashMap<>();
    private static long lastHandle;

    public final long nativeHandle;
    public final TensorDataType dtype;
    final long[] shape;
    private final ByteBuffer data;

    Tensor(TensorDataType dataType, long[] shape, ByteBuffer data) {
        this.dtype = dataType;
        this.shape = shape;
        this.data = data;
        synchronized (HANDLES) {
            nativeHandle = ++lastHandle;
            HANDLES.put(nativeHandle, this);
        }
    }

    /** A UINT8 tensor of the given shape over the bytes of data. */
    public static Tensor create(long[] shape, ByteBuffer data) {
        return new Tensor(TensorDataType.UINT8, shape, data);
    }

    /** The tensor a session made under this handle; the caller now owns it. */
    public static Tensor fromHandle(long handle) {
        synchronized (HANDLES) {
            return HANDLES.remove(handle);
        }
    }

    /** The tensor fed under this handle, for the session. */
    static Tensor fed(long handle) {
        synchronized (HANDLES) {
            return HANDLES.get(handle);
        }
    }

    /** The tensor's bytes, from the start. */
    public ByteBuffer buffer() {
        return data.duplicate();
    }

    /** Releases the handle. */
    public void close() {
        synchronized (HANDLES) {
            HANDLES.remove(nativeHandle);
        }
    }
}
