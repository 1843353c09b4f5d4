/*
 * Sends a back-button tap to the screen that holds this listener, chosen by its runtime type.
 */
package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Crop_squre_first;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Maked_Preview;

/**
 * The back buttons of the crop screen (Crop_squre_first) and the preview (Maked_Preview).
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object activity;

    public BackClickListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The screen is kept as a plain Object so one class serves both screens; any other type
        // falls through both checks and the tap does nothing.
        if (activity instanceof Crop_squre_first) {
            ((Crop_squre_first) activity).onBackPressed();
            return;
        }
        if (activity instanceof Maked_Preview) {
            ((Maked_Preview) activity).onBackPressed();
        }
    }
}
