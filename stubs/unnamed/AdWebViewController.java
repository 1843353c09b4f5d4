// Stand-in for the ad SDK's search-ad WebView controller, whose URL AdConfigLoader type 0 builds.
// Compile-only here: nothing in the app makes one.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

public final class AdWebViewController {
    public Context context;
    public WebView webView;
    public QueryInfo queryInfo;
    public Future<AdSignalProvider> signalsFuture;
    public AdSignalProvider signals;
    public String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }
}
