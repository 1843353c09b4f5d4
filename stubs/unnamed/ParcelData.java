// Stand-in for Play services' AbstractSafeParcelable: data sent to the measurement service.
package unnamed;

public interface ParcelData {
}
