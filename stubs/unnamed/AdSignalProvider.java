// Stand-in for the ad SDK's signal provider: encodes signals and appends them to a URL.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class AdSignalProvider {
    public Encoder encoder;

    public interface Encoder {
        String encode(Context context) throws SignalEncodingException;
    }

    public static Uri appendSignals(Uri uri, String signals) {
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
