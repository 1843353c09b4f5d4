package unnamed;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * Taps on the editor's sticker list (Jacket_Editor.stickerRecycler), reported to the callback.
 */
public final class StickerScrollListener extends RecyclerTouchListener {
    public StickerScrollListener(Jacket_Editor editor, IndexedCallback callback) {
        super(editor, Jacket_Editor.stickerRecycler, callback);
    }
}
