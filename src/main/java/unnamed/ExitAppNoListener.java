/*
 * Closes only the Exit_App screen on No, so the screen that opened it shows again; unlike Yes, the
 * other screens stay open.
 */
package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Exit_App;

/**
 * No on Exit_App: returns to the screen below.
 */
public final class ExitAppNoListener implements View.OnClickListener {
    public final Exit_App activity;

    public ExitAppNoListener(Exit_App activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
