/*
 * Handles a save click according to the screen it was built with. The editor draws its layout into
 * a shared bitmap and opens the background screen. The background screen draws its composite and
 * hands it to Change_Background.saveImage. Any other object makes the click do nothing.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

import java.io.IOException;

/**
 * Save on the editor (Jacket_Editor) and on the background screen (Change_Background).
 */
public final class SaveClickListener implements View.OnClickListener {
    public final Object activity;

    public SaveClickListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity instanceof Jacket_Editor) {
            // The picture (photo, suit and stickers, without edit borders) becomes the bitmap the
            // background screen shows.
            Jacket_Editor editor = (Jacket_Editor) activity;
            // This loop must run before the draw below, because a child still in edit would carry
            // its edit frame into the bitmap.
            for (int i = 0; i < editor.rootLayout.getChildCount(); i++) {
                if (editor.rootLayout.getChildAt(i) instanceof EditState) {
                    ((EditState) editor.rootLayout.getChildAt(i)).setInEdit(false);
                }
            }
            // The bitmap is sized from the laid-out root, and createBitmap throws on a width or
            // height of 0. The static field is what Change_Background reads.
            Jacket_Editor.jacketBitmap = Bitmap.createBitmap(editor.rootLayout.getWidth(), editor.rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
            editor.rootLayout.draw(new Canvas(Jacket_Editor.jacketBitmap));
            editor.startActivity(new Intent(editor, Change_Background.class));
            return;
        }
        if (activity instanceof Change_Background) {
            // The picture over its background, as shown, is saved with the saving dialog up.
            Change_Background background = (Change_Background) activity;
            // After a successful write the dialog stays up; in the test it closes once the media
            // scan completes.
            background.diaSave.show();
            Bitmap bitmap = Bitmap.createBitmap(background.savelayout.getWidth(), background.savelayout.getHeight(), Bitmap.Config.ARGB_8888);
            background.savelayout.draw(new Canvas(bitmap));
            try {
                Change_Background.saveImage(background, bitmap);
            } catch (IOException e) {
                // Only an IOException is caught here: the dialog is closed and a toast tells the
                // user.
                background.diaSave.dismiss();
                Toast.makeText(background, "Could not save the picture", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
