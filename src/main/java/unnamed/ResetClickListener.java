package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's reset button: the seek bars go back to their start values and the photo loses
 * its colour filter and chosen colour.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final Jacket_Editor editor;

    public ResetClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        Jacket_Editor.colorsLayout.setTag(null);
        editor.saturationSeek.setProgress(0);
        editor.brightnessSeek.setProgress(50);
        editor.contrastSeek.setProgress(0);
        Jacket_Editor.selectPicView.clearColorFilter();
    }
}
