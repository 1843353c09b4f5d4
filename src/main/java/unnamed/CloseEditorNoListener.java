package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * No on the editor's "Close Editor?" dialog: closes the dialog, the editor stays.
 */
public final class CloseEditorNoListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseEditorNoListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
