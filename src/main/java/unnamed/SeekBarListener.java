package unnamed;

import android.widget.SeekBar;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * The erase screen's (kinds 0 and 1) and the editor's (kinds 0 to 2) seek bars.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object activity;
    public final int kind;

    public SeekBarListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity instanceof ixlarel.menjacket.photoeditor.photosuit.effect.activity.EraseActivity) {
            // Kind 0 the opacity bar, kind 1 the size bar.
            ((ixlarel.menjacket.photoeditor.photosuit.effect.activity.EraseActivity) activity).drawingView.setBrush(kind, progress);
            return;
        }
        if (activity instanceof Jacket_Editor) {
            // Kinds 0 saturation, 1 brightness, 2 contrast: the photo's filter is built from all three bars.
            FaceColorClickListener.applyColors((Jacket_Editor) activity);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
