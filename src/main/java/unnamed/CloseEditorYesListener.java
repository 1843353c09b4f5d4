package unnamed;

import android.app.Dialog;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * Yes on the editor's "Close Editor?" dialog: closes the dialog and the editor.
 */
public final class CloseEditorYesListener implements View.OnClickListener {
    public final Jacket_Editor editor;
    public final Dialog dialog;

    public CloseEditorYesListener(Jacket_Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        editor.finish();
    }
}
