package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;

/**
 * The privacy-policy link on Home_Page: opens the page whose address is the string privacy_policy_url.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final Home_Page activity;

    public PolicyClickListener(Home_Page activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }
}
