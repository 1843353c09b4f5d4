/*
 * Mirrors the editor's shared photo bitmap horizontally, stores the new bitmap back in
 * currentBitmap and shows it in the shared photo view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's Flip tool: mirrors the photo left to right.
 */
public final class FlipClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public FlipClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        Bitmap photo = Jacket_Editor.currentBitmap;
        Matrix mirror = new Matrix();
        // Scaling x by -1 flips about the origin; createBitmap shifts the mapped bounds back to
        // 0,0, so the mirror keeps the same width and height.
        mirror.setScale(-1, 1);
        Jacket_Editor.currentBitmap = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), mirror, true);
        Jacket_Editor.selectPicView.setImageBitmap(Jacket_Editor.currentBitmap);
    }
}
