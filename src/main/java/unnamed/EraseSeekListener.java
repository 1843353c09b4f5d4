/*
 * Hands every progress change to the drawing view's setBrush with this listener's kind, whether
 * the change comes from the user or from code.
 */
package unnamed;

import android.widget.SeekBar;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Re_EraseActivity;

/**
 * Re_EraseActivity's seek bars: kind 0 sets the brush opacity, kind 1 its size.
 */
public final class EraseSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Re_EraseActivity activity;
    public final int kind;

    public EraseSeekListener(Re_EraseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For opacity, progress 100 gives 100*255/200 = 127 after integer division.
        activity.drawView.setBrush(kind, progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
