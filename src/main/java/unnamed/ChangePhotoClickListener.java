package unnamed;

import android.content.Intent;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's Gallery tool: picks another photo (request 2). Jacket_Editor sends it to the crop
 * screen, and with editMode 1 the erase screen's Done puts the result into this editor.
 */
public final class ChangePhotoClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public ChangePhotoClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        Home_Page.editMode = 1;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        editor.startActivityForResult(pick, 2);
    }
}
