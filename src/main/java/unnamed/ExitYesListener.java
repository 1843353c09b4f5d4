package unnamed;

import android.content.Intent;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Exit_App;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;

/**
 * Yes on Home_Page's exit dialog: closes the dialog and opens the Exit_App screen.
 */
public final class ExitYesListener implements View.OnClickListener {
    public final Home_Page activity;

    public ExitYesListener(Home_Page activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exitDialog.dismiss();
        activity.startActivity(new Intent(activity, Exit_App.class));
    }
}
