package unnamed;

import android.content.Intent;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Crop_squre_first;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.EraseActivity;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Starting_Splash;

/**
 * A Runnable posted for later; kind picks what it does with its target.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // After Done on Crop_squre_first (target: its CropResultHandler): on to the eraser.
                Crop_squre_first crop = ((CropResultHandler) target).activity;
                crop.waitingDialog.dismiss();
                crop.startActivity(new Intent(crop, EraseActivity.class));
                return;
            }
            case 2: {
                // The cut-out is made (target: MaskGenerationTask's host): it becomes the erase
                // screen's picture and its original.
                EraseActivity erase = (EraseActivity) ((MaskGenerationCallback) target).activity;
                erase.drawingView.originalBitmap = erase.cachedBitmap;
                erase.drawingView.setImageBitmap(erase.cachedBitmap);
                return;
            }
            case 4:
                // Offline splash, one second on (target: Starting_Splash).
                Starting_Splash.openNextScreen((Starting_Splash) target);
                return;
            case 5:
                // Online splash with the splash ad off (target: its AdConfigLoader).
                Starting_Splash.openNextScreen((Starting_Splash) ((AdConfigLoader) target).owner);
                return;
            default:
                return;
        }
    }
}
