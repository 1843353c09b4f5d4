/*
 * Home_Page's Saved button: each click starts Saved_PhotoSuit through an explicit intent, with the
 * home screen as the context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Saved_PhotoSuit;

/**
 * Saved on Home_Page: opens the saved photos.
 */
public final class SavedClickListener implements View.OnClickListener {
    /**
     * The screen that starts the next activity.
     */
    public final Home_Page activity;

    public SavedClickListener(Home_Page activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Saved_PhotoSuit.class));
    }
}
