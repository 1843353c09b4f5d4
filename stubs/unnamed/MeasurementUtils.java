// Stand-in for the measurement SDK's utils: reads the campaign parameters of a URI.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class MeasurementUtils extends MeasurementComponent {
    private static final String[] CAMPAIGN_KEYS = {"gclid", "utm_campaign", "utm_source", "utm_medium", "utm_term", "utm_content", "utm_id", "dclid", "srsltid"};

    public MeasurementUtils(MeasurementHost runtime) {
        super(runtime);
    }

    /** The URI's campaign parameters (sfmc_id too when enabled), or null when it has none. */
    public Bundle parseCampaignParams(boolean sfmcEnabled, Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        Bundle params = new Bundle();
        for (String key : CAMPAIGN_KEYS) {
            putParam(params, uri, key);
        }
        if (sfmcEnabled) {
            putParam(params, uri, "sfmc_id");
        }
        return params.isEmpty() ? null : params;
    }

    private static void putParam(Bundle params, Uri uri, String key) {
        String value = uri.getQueryParameter(key);
        if (value != null) {
            params.putString(key, value);
        }
    }
}
