package unnamed;

import android.view.View;

/**
 * One callback for several screens; kind picks what it does. EraseHost and StickerTouchCallback
 * are the same callback under other names.
 */
public class IndexedCallback extends MaskGenerationCallback {
    public final int kind;

    public IndexedCallback(int kind, Object activity) {
        super(activity);
        this.kind = kind;
    }

    /**
     * A tapped item of a list, reported by RecyclerTouchListener and the listeners of its shape.
     */
    public void onItemClick(View view, int position) {
        switch (kind) {
            // CASE 17 (BACKGROUND-HELPER)
            // CASE 19 (EDITOR-HELPER)
            // CASE 25 (SUIT-HELPER)
            default:
                return;
        }
    }
    // SUIT-HELPER: what kinds 18 and 22 need (kind 23 is only read for its activity by MaskGenerationTask)
}
