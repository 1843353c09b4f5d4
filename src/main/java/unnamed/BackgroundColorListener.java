package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;

/**
 * The Background button of Change_Background: shows the backgrounds instead of the filters.
 */
public final class BackgroundColorListener implements View.OnClickListener {
    public final Change_Background activity;
    public final int color;

    public BackgroundColorListener(Change_Background activity, int color) {
        this.activity = activity;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        FilterClickListener.showList(activity, false, color);
    }
}
