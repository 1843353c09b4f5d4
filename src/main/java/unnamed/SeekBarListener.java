package unnamed;

import android.widget.SeekBar;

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
        // ERASE-HELPER: EraseActivity kinds; EDITOR-HELPER: Jacket_Editor kinds
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
