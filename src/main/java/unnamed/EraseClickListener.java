/*
 * Opens Re_EraseActivity over the editor with an intent that carries no extras; the editor is not
 * finished, so it stays below on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Re_EraseActivity;

/**
 * The editor's Erase tool: opens Re_EraseActivity on the photo.
 */
public final class EraseClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public EraseClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.startActivity(new Intent(editor, Re_EraseActivity.class));
    }
}
