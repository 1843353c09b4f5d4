// Stand-in for the ad SDK's parcel form of the request configuration: a copy of its tags.
package unnamed;

public final class ConfigParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public ConfigParcel(RequestConfig config) {
        childDirectedTag = config.childDirectedTag;
        underAgeTag = config.underAgeTag;
    }
}
