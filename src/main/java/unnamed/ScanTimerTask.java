package unnamed;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Saved_PhotoSuit;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Polled by a Timer like AdFinishTimerTask; kind 2 (Saved_PhotoSuit's back): once no ad is
 * showing, or the shown one has finished, clears the ad flags, cancels the timer and closes the
 * screen.
 */
public final class ScanTimerTask extends TimerTask {
    public final Saved_PhotoSuit activity;
    public final Timer timer;
    public final int kind;

    public ScanTimerTask(Saved_PhotoSuit activity, Timer timer, int kind) {
        this.activity = activity;
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                if (AdManager.adShowing && !AdManager.adLoaded) {
                    return;
                }
                AdManager.adLoaded = false;
                AdManager.adShowing = false;
                timer.cancel();
                activity.finish();
                return;
            default:
                return;
        }
    }
}
