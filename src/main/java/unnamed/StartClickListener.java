/*
 * Home_Page's Start button: each click starts Select_Suit_All through an explicit intent, with the
 * home screen as the context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Select_Suit_All;

/**
 * Start on Home_Page: opens the suit choice.
 */
public final class StartClickListener implements View.OnClickListener {
    /**
     * The screen that starts the suit choice.
     */
    public final Home_Page activity;

    public StartClickListener(Home_Page activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Select_Suit_All.class));
    }
}
