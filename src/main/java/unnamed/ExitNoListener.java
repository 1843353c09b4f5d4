package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;

/**
 * No on Home_Page's exit dialog: closes the dialog and stays.
 */
public final class ExitNoListener implements View.OnClickListener {
    public final Home_Page activity;

    public ExitNoListener(Home_Page activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exitDialog.dismiss();
    }
}
