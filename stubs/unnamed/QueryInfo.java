// Stand-in for the ad SDK's search query of a search-ad WebView.
package unnamed;

import java.util.Map;

public final class QueryInfo {
    public String query;
    public String pubId;
    public String appVersion;
    public Map<String, String> extras;
}
