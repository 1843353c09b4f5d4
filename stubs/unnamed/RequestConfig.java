// Stand-in for the ad SDK's RequestConfiguration: the two tags, -1 meaning unspecified.
package unnamed;

public final class RequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
