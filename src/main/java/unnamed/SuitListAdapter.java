/*
 * Binds Select_Suit_All's suit row from two parallel lists: position i shows thumbnails entry i as
 * a drawable resource and names entry i as text. The row count comes from thumbnails alone, so
 * names needs at least as many entries.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import java.util.List;

/**
 * The suit row of Select_Suit_All: each suit's picture with its name. Taps are read by
 * RecyclerTouchListener.
 */
public final class SuitListAdapter extends RecyclerView.Adapter<SuitListAdapter.Holder> {
    public final Context context;
    public final List<?> names;
    public final List<?> thumbnails;

    public SuitListAdapter(Context context, List<?> names, List<?> thumbnails) {
        this.context = context;
        this.names = names;
        this.thumbnails = thumbnails;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here (false) because the RecyclerView adds it itself, while
        // parent still supplies its layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.suit_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each thumbnails entry must be an Integer resource id; any other type throws
        // ClassCastException on bind.
        holder.thumb.setImageResource((Integer) thumbnails.get(position));
        // String.valueOf turns any entry, null included, into text.
        holder.name.setText(String.valueOf(names.get(position)));
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    /** The views of one suit. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView name;

        public Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.suit_thumb);
            name = view.findViewById(R.id.suit_name);
        }
    }
}
