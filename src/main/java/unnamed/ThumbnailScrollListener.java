package unnamed;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;

/**
 * Reports a tapped background of Change_Background's background list to the callback.
 */
public final class ThumbnailScrollListener extends RecyclerTouchListener {
    public ThumbnailScrollListener(Change_Background activity, IndexedCallback callback) {
        super(activity, Change_Background.recview_background, callback);
    }
}
