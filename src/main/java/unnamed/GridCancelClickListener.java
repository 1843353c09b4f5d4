/*
 * Closes the editor's suit grid by setting gridLayout to GONE; GridItemClickListener kind 2 closes
 * the same grid after a suit is picked.
 */
package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * Close on the editor's suit grid: hides the grid.
 */
public final class GridCancelClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public GridCancelClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.gridLayout.setVisibility(View.GONE);
    }
}
