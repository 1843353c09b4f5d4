// Stand-in for an SDK's page-text callback: stores the page's answer on the request.
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class PageTextCallback implements ValueCallback<String> {
    private final TextExtractionRequest request;

    public PageTextCallback(MultiTaskRunnable task, TextExtractionRequest request, WebView view, boolean z) {
        this.request = request;
    }

    @Override
    public void onReceiveValue(String value) {
        request.text = value;
    }
}
