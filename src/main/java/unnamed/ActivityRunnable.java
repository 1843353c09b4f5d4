package unnamed;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.EraseActivity;

/**
 * EraseActivity's start-up steps. Kind 1 (posted once the screen is up) shows the cropped picture
 * while the cut-out is made; kind 0 (a second after creation) starts the cut-out.
 */
public final class ActivityRunnable implements Runnable {
    public final EraseActivity activity;
    public final int kind;

    public ActivityRunnable(EraseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EraseActivity.startMaskGeneration(activity);
                return;
            case 1:
                activity.drawingView.setImageBitmap(EraseActivity.sourceBitmap);
                return;
            default:
                return;
        }
    }
}
