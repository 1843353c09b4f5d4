/*
 * Feeds ThumbnailItem entries into a RecyclerView, reusing PhotoAdapter.Holder, so each row is a
 * bare ImageView inflated from item_tile. Binding shows the item's bitmap and ties a tap to the
 * listener with that item's filter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import java.util.List;

/**
 * The filter thumbnails of Change_Background; a tapped one reports its filter to the listener.
 */
public final class FilterThumbnailAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
    public final List<ThumbnailItem> items;
    public final ItemSelectionListener listener;

    public FilterThumbnailAdapter(List<ThumbnailItem> items, ItemSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PhotoAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoAdapter.Holder holder, int position) {
        ThumbnailItem item = items.get(position);
        holder.image.setImageBitmap(item.image);
        // Each rebind replaces the click listener, so a recycled holder reports the filter of the
        // item it shows now, not of an earlier one.
        holder.image.setOnClickListener(view -> listener.onFilterSelected(item.filter));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
