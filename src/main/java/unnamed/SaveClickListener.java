package unnamed;

import android.view.View;

/**
 * Save on the editor (Jacket_Editor) and on the background screen (Change_Background).
 */
public final class SaveClickListener implements View.OnClickListener {
    public final Object activity;

    public SaveClickListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // EDITOR-HELPER: Jacket_Editor; BACKGROUND-HELPER: Change_Background
    }
}
