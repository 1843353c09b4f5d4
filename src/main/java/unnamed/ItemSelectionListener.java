package unnamed;

import android.app.ProgressDialog;

import com.zomato.photofilters.imageprocessors.Filter;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;

/**
 * What the filter thumbnails report a choice to: Change_Background, which declares no method of
 * its own for it.
 */
public interface ItemSelectionListener {
    /** Applies the chosen filter to the composite (FilterImageTask) behind a progress dialog. */
    default void onFilterSelected(Filter filter) {
        Change_Background activity = (Change_Background) this;
        activity.filter = filter;
        activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.applying_filter), true, false);
        new FilterImageTask(activity).execute();
    }
}
