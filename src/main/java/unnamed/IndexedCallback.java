package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Crop_squre_first;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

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
            case 17:
                // Change_Background: the tapped background goes behind the picture.
                ((Change_Background) activity).Bg_layout.setImageResource(AppData.backgrounds.get(position));
                return;
            case 19:
                // Jacket_Editor: the tapped sticker is added over the picture.
                EditState.addTo((Jacket_Editor) activity, AppData.stickers.get(position));
                return;
            case 25: {
                // Select_Suit_All: the tapped suit is recorded, a new edit starts (editMode 0: the
                // eraser's Done opens an editor) and a photo is picked for it.
                Home_Page.selectedSuitIndex = position;
                Home_Page.editMode = 0;
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                ((Activity) activity).startActivityForResult(pick, 1);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kinds 18 and 22, on Crop_squre_first: cropping (18) or loading the picked image (22) failed.
     */
    public void onError(Throwable error) {
        Crop_squre_first crop = (Crop_squre_first) activity;
        crop.waitingDialog.dismiss();
        Toast.makeText(crop, kind == 18 ? "Could not crop the image" : "Could not load the image", Toast.LENGTH_SHORT).show();
    }
}
