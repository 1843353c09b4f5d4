/*
 * Returns from the preview to Home_Page and finishes the remembered instances of the editing
 * screens and the preview itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Maked_Preview;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Select_Suit_All;

/**
 * Home on Maked_Preview: closes the editor screens and the preview and brings Home_Page to the
 * front.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final Maked_Preview activity;

    public HomeClickListener(Maked_Preview activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent home = new Intent(activity, Home_Page.class);
        // CLEAR_TOP removes the activities above an existing Home_Page in this task, and
        // SINGLE_TOP hands the intent to that Home_Page instead of creating a new one.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(home);
        // Each static instance must be set by its screen before this runs; the preview finishes
        // last.
        Select_Suit_All.instance.finish();
        Jacket_Editor.instance.finish();
        Change_Background.instance.finish();
        activity.finish();
    }
}
