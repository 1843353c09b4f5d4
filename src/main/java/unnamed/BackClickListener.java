package unnamed;

import android.view.View;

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
        // SUIT-HELPER: Crop_squre_first; BACKGROUND-HELPER: Maked_Preview
    }
}
