package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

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
            case 2:
                // Jacket_Editor's suit grid: the tapped suit is shown and the grid closes.
                NextSuitClickListener.showSuit((Jacket_Editor) activity, position);
                ((Jacket_Editor) activity).gridLayout.setVisibility(View.GONE);
                return;
            case 3:
                // A recent item of Select_Suit_All: handled as a tap on the suit list.
                new EraseHost(25, activity).onItemClick(view, position);
                return;
            default:
                return;
        }
    }
}
