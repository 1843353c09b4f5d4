package unnamed;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.LinearLayout;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The editor's Color tool and its strip of colours (Jacket_Editor.colorsLayout): the tool shows
 * or hides the strip, a colour of the strip tints the photo. The strip keeps the chosen colour as
 * its tag.
 */
public final class FaceColorClickListener implements View.OnClickListener {
    /** White leaves the photo as it is; then skin tones and two light tints. */
    private static final int[] COLORS = {
            0xFFFFFFFF, 0xFFFFE0BD, 0xFFF1C27D, 0xFFE0AC69, 0xFFC68642, 0xFF8D5524, 0xFFFFCDD2, 0xFFB3E5FC};
    public final Jacket_Editor editor;

    public FaceColorClickListener(Jacket_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout strip = Jacket_Editor.colorsLayout;
        if (view != editor.faceColorLayout) {
            strip.setTag(view.getTag());
            applyColors(editor);
            return;
        }
        if (strip.getChildCount() == 0) {
            for (int color : COLORS) {
                View swatch = new View(editor);
                swatch.setBackgroundColor(color);
                swatch.setTag(color);
                swatch.setOnClickListener(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(6, 6, 6, 6);
                strip.addView(swatch, params);
            }
        }
        strip.setVisibility(strip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets the photo's colour filter from all three seek bars and the chosen colour, so that a
     * change of one keeps the others. Saturation 0..50 gives 1x..3x, brightness 50 is no change
     * and each step adds 2 to every channel, contrast 0..20 gives 1x..3x about mid-grey; the
     * colour scales each channel half way towards it.
     */
    public static void applyColors(Jacket_Editor editor) {
        ColorMatrix colors = new ColorMatrix();
        colors.setSaturation(1 + editor.saturationSeek.getProgress() / 25f);
        float contrast = 1 + editor.contrastSeek.getProgress() / 10f;
        float shift = (1 - contrast) * 128 + (editor.brightnessSeek.getProgress() - 50) * 2;
        colors.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, shift,
                0, contrast, 0, 0, shift,
                0, 0, contrast, 0, shift,
                0, 0, 0, 1, 0}));
        Object tint = Jacket_Editor.colorsLayout.getTag();
        if (tint != null) {
            int color = (Integer) tint;
            ColorMatrix scale = new ColorMatrix();
            scale.setScale((255 + Color.red(color)) / 510f, (255 + Color.green(color)) / 510f,
                    (255 + Color.blue(color)) / 510f, 1);
            colors.postConcat(scale);
        }
        Jacket_Editor.selectPicView.setColorFilter(new ColorMatrixColorFilter(colors));
    }
}
