/*
 * Steps the editor back one suit through NextSuitClickListener.showSuit, which wraps the index.
 */
package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's previous-suit arrow: shows the suit before the chosen one.
 */
public final class PrevSuitClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public PrevSuitClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        // At index 0 this passes -1, which showSuit turns into the last suit: with 5 suits, (-1 %
        // 5 + 5) % 5 = 4.
        NextSuitClickListener.showSuit(editor, Home_Page.selectedSuitIndex - 1);
    }
}
