/*
 * Opens a full-screen dialog that holds only an ImageView with MyApplication.sharedBitmap. A new
 * dialog and view are built on every click and show the bitmap shared at that moment.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Maked_Preview;

/**
 * The picture on Maked_Preview: shows the saved picture full screen; a tap closes it.
 */
public final class MainImageClickListener implements View.OnClickListener {
    public final Maked_Preview activity;

    public MainImageClickListener(Maked_Preview activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The system fullscreen theme has no title bar, so the picture fills the whole screen.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setImageBitmap(MyApplication.sharedBitmap);
        // The lambda holds the local dialog, so a tap closes only the dialog it belongs to.
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.show();
    }
}
