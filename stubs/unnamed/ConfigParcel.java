// Stand-in for the ad SDK's parcel form of the request configuration; the stand-in client keeps
// nothing from it.
package unnamed;

public final class ConfigParcel {
    public ConfigParcel(RequestConfig config) {
    }
}
