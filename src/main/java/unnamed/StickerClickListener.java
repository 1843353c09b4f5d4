/*
 * The editor's Sticker button: a click only makes the sticker list visible.
 */
package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's Sticker tool: shows the sticker list.
 */
public final class StickerClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public StickerClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        // The list is a static field of Jacket_Editor, so it is reached without the editor
        // instance.
        Jacket_Editor.stickerRecycler.setVisibility(View.VISIBLE);
    }
}
