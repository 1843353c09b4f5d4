package unnamed;

import android.view.View;

/**
 * Run on the UI thread by MaskGenerationTask: kind 5 shows (show true) or hides its progress bar.
 */
public final class ProgressToggle implements Runnable {
    public final MaskGenerationTask task;
    public final boolean show;
    public final int kind;

    public ProgressToggle(MaskGenerationTask task, boolean show, int kind) {
        this.task = task;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                task.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
                return;
            default:
                return;
        }
    }
}
