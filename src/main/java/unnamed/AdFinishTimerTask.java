/*
 * Timer task that checks the static AdManager flags and closes the editing flow once no ad is in
 * the way. If no ad is showing, or the ad has loaded, it resets both flags, cancels its timer and
 * finishes the editor screens and the preview. If an ad is showing but not yet loaded, it does
 * nothing and waits for a later run. The mode picks what else happens on close.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Maked_Preview;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Saved_PhotoSuit;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Select_Suit_All;

import java.util.Timer;
import java.util.TimerTask;

public final class AdFinishTimerTask extends TimerTask {
    /**
     * 0 selects the branch that also goes to the saved photo screen; every other value takes the
     * default branch.
     */
    public final int mode;
    public final Maked_Preview preview;
    public final Timer timer;

    public AdFinishTimerTask(Maked_Preview preview, Timer timer, int mode) {
        this.mode = mode;
        this.preview = preview;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 also closes the suit picker and opens the saved photo screen.
                // No ad showing: clear both flags and cancel the timer so this task never fires
                // again.
                if (!AdManager.adShowing) {
                    AdManager.adLoaded = false;
                    AdManager.adShowing = false;
                    timer.cancel();
                    Select_Suit_All.instance.finish();
                    preview.startActivity(new Intent(preview, Saved_PhotoSuit.class));
                } else if (AdManager.adLoaded) {
                    Log.d("AAA", "" + AdManager.adLoaded);
                    AdManager.adLoaded = false;
                    AdManager.adShowing = false;
                    timer.cancel();
                    Select_Suit_All.instance.finish();
                    preview.startActivity(new Intent(preview, Saved_PhotoSuit.class));
                } else {
                    // Showing but not loaded: nothing is reset and the timer is not cancelled, so
                    // a later run of the timer can check again.
                    Log.d("AAA", "" + AdManager.adLoaded);
                    return;
                }
                // These static instance fields must be non-null when the task finishes the flow,
                // or these calls throw.
                Jacket_Editor.instance.finish();
                Change_Background.instance.finish();
                preview.finish();
                return;
            default:
                // Same three cases as mode 0, without finishing the suit picker or opening the
                // saved photo screen.
                if (!AdManager.adShowing) {
                    AdManager.adLoaded = false;
                    AdManager.adShowing = false;
                    timer.cancel();
                } else if (AdManager.adLoaded) {
                    Log.d("AAA", "" + AdManager.adLoaded);
                    AdManager.adLoaded = false;
                    AdManager.adShowing = false;
                    timer.cancel();
                } else {
                    Log.d("AAA", "" + AdManager.adLoaded);
                    return;
                }
                Jacket_Editor.instance.finish();
                Change_Background.instance.finish();
                preview.finish();
                return;
        }
    }
}
