package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import java.util.List;

/**
 * Pictures in a list: drawables (type 0 the backgrounds of Change_Background, cropped to fill
 * their tile; type 1 the stickers of Jacket_Editor, shown whole) or the saved photos of
 * Saved_PhotoSuit. Taps on drawables are read by the list's touch listener.
 */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
    public final Activity activity;
    public final List<Integer> images;
    public final int type;
    public final List<PhotoItem> photos;

    public PhotoAdapter(Activity activity, List<Integer> images, int type) {
        this(activity, images, type, null);
    }

    public PhotoAdapter(Activity activity, List<PhotoItem> photos) {
        this(activity, null, 0, photos);
    }

    private PhotoAdapter(Activity activity, List<Integer> images, int type, List<PhotoItem> photos) {
        this.activity = activity;
        this.images = images;
        this.type = type;
        this.photos = photos;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = photos == null ? R.layout.item_tile : R.layout.item_photo;
        return new Holder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (photos != null) {
            Glide.with(activity).load(photos.get(position).path).into(holder.image);
            return;
        }
        holder.image.setScaleType(type == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        holder.image.setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        return photos != null ? photos.size() : images.size();
    }

    /** One picture; the item view is the ImageView itself. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View view) {
            super(view);
            image = (ImageView) view;
        }
    }
}
