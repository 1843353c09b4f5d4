package unnamed;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Crop_squre_first;

/**
 * Where a crop of Crop_squre_first reports: TaskRunnable kind 13 stores the result for the crop
 * screen, then DelayedAction 0 opens the eraser from it.
 */
public final class CropResultHandler {
    public final Crop_squre_first activity;

    public CropResultHandler(Crop_squre_first activity) {
        this.activity = activity;
    }
}
