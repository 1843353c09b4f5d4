// Stand-in for the measurement SDK's conditional user property parcel.
package unnamed;

public final class UserPropertyCondition implements ParcelData {
}
