/*
 * Reveals the editor's suit grid by making gridLayout visible; nothing here hides it again or
 * changes the chosen suit.
 */
package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's Suits tool: shows the suit grid.
 */
public final class ChangeSuitClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public ChangeSuitClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.gridLayout.setVisibility(View.VISIBLE);
    }
}
