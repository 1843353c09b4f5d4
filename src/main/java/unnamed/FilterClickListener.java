package unnamed;

import android.view.View;
import android.widget.ImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;

/**
 * The Filter button of Change_Background: shows the filter thumbnails instead of the backgrounds.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Change_Background activity;
    public final int color;

    public FilterClickListener(Change_Background activity, int color) {
        this.activity = activity;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        showList(activity, true, color);
    }

    /** Shows the filter list (filters) or the background list and tints that list's button. */
    static void showList(Change_Background activity, boolean filters, int color) {
        activity.thumbList.setVisibility(filters ? View.VISIBLE : View.GONE);
        Change_Background.recview_background.setVisibility(filters ? View.GONE : View.VISIBLE);
        ImageView chosen = filters ? activity.filter_btn : activity.bg_btn;
        ImageView other = filters ? activity.bg_btn : activity.filter_btn;
        chosen.setColorFilter(color);
        other.clearColorFilter();
    }
}
