package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's Suit button: the suit takes the touches (JacketTouchListener), the photo gets none.
 */
public final class SuitClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public SuitClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        PhotosClickListener.touchPhoto(editor, false);
    }
}
