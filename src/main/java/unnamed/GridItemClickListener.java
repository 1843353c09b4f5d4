package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Taps on the suit grids: kind 3 on Select_Suit_All, kind 2 on Jacket_Editor.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final Object activity;
    public final int kind;

    public GridItemClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            // CASE 2 (EDITOR-HELPER)
            // CASE 3 (SUIT-HELPER)
            default:
                return;
        }
    }
}
