// Stand-in for the measurement SDK's event parcel.
package unnamed;

public final class LoggedEvent implements ParcelData {
}
