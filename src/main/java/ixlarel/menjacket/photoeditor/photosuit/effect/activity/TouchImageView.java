package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.content.Context;
import android.widget.ImageView;

/** The app's image view whose scroller a CacheEditor can hold. */
public class TouchImageView extends ImageView {
    public TouchImageView(Context context) {
        super(context);
    }
}
