// Stands in for org.tensorflow.DataType (TensorFlow's Java API) under the name the app's code uses.
package unnamed;

/** A tensor's element type: UINT8 for fed image bytes, INT32 for the model's class predictions. */
public enum TensorDataType {
    UINT8,
    INT32
}
