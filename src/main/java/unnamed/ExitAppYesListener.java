package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Exit_App;

/**
 * Yes on Exit_App: closes every screen of the app.
 */
public final class ExitAppYesListener implements View.OnClickListener {
    public final Exit_App activity;

    public ExitAppYesListener(Exit_App activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
