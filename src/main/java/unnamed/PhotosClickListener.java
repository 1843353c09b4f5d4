package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's Photo button: the photo takes the touches, the suit lets them through.
 */
public final class PhotosClickListener implements View.OnClickListener {
    /** The background of the button whose view does not take the touches. */
    private static final int IDLE_COLOR = 0xFFCFD8DC;
    public final Jacket_Editor editor;

    public PhotosClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        touchPhoto(editor, true);
    }

    /**
     * Lets the photo (true) or the suit (false) take the touches and highlights its button. A
     * disabled view gets no touches, so they reach the view under it.
     */
    public static void touchPhoto(Jacket_Editor editor, boolean photo) {
        int selected = editor.getResources().getColor(R.color.textColorPrimaryInverse);
        Jacket_Editor.selectPicView.setEnabled(photo);
        Jacket_Editor.jacketView.setEnabled(!photo);
        editor.photosButton.setBackgroundColor(photo ? selected : IDLE_COLOR);
        editor.suitButton.setBackgroundColor(photo ? IDLE_COLOR : selected);
    }
}
