package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.EraseActivity;

/**
 * Advances the cut-out's progress bar one step every 100 ms while the bar is shown (the cut-out
 * task hides it when done) and the screen is open.
 */
public final class ProgressThread extends Thread {
    public final EraseActivity activity;
    public final ProgressBar progressBar;

    public ProgressThread(EraseActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        while (progressBar.getVisibility() == View.VISIBLE && !activity.isFinishing()) {
            progressBar.incrementProgressBy(1);
            SystemClock.sleep(100);
        }
    }
}
