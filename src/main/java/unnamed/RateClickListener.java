/*
 * Home_Page's rate button: each click sends an ACTION_VIEW intent whose market URI is built from
 * the running package's own name.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;

/**
 * Rate on Home_Page: opens this package's page in the app store.
 */
public final class RateClickListener implements View.OnClickListener {
    public final Home_Page activity;

    public RateClickListener(Home_Page activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // If no installed app handles market: URIs, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
