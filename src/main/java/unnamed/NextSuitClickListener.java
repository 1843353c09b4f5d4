package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's next-suit arrow: shows the suit after the chosen one.
 */
public final class NextSuitClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public NextSuitClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        showSuit(editor, Home_Page.selectedSuitIndex + 1);
    }

    /**
     * Makes the suit at index (wrapping round at both ends of AppData.suits) the chosen one,
     * Home_Page.selectedSuitIndex, and loads it into the editor's jacket view as onCreate does.
     */
    public static void showSuit(Jacket_Editor editor, int index) {
        int count = AppData.suits.size();
        Home_Page.selectedSuitIndex = (index % count + count) % count;
        Glide.with(editor)
                .load(AppData.suits.get(Home_Page.selectedSuitIndex).image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.suit_load)
                .into(Jacket_Editor.jacketView);
    }
}
