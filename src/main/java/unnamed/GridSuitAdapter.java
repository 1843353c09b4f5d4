/*
 * Supplies suit cells to an AdapterView grid. Each cell is a plain ImageView of full width, with a
 * height chosen by type, and it shows the image resource of a SuitItem.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * A grid of suits (SuitItem), each cell showing the suit's picture. Type 0 is the recent-items
 * grid of Select_Suit_All (tall cells), type 1 the suit grid of Jacket_Editor (short cells).
 */
public final class GridSuitAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Typed as a list of anything, but getView casts every element to SuitItem, so only SuitItem
     * lists can be shown.
     */
    public final List<?> items;
    public final int type;

    public GridSuitAdapter(Context context, List<?> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            cell = new ImageView(context);
            float dp = context.getResources().getDisplayMetrics().density;
            // Heights are in dp converted to pixels: on a density-2 screen type 0 gives 320 px and
            // type 1 gives 220 px; the fraction is dropped by the cast.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((type == 0 ? 160 : 110) * dp)));
            cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        cell.setImageResource(((SuitItem) items.get(position)).image);
        return cell;
    }
}
