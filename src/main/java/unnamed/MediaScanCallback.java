package unnamed;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Maked_Preview;

/**
 * Told when the media scanner has scanned a saved file; kind 0 (Change_Background's save) then
 * closes the saving dialog and opens Maked_Preview, on the main thread.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener, Runnable {
    public final int kind;
    public final Change_Background activity;

    public MediaScanCallback(int kind, Change_Background activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (kind) {
            case 0:
                activity.runOnUiThread(this);
                return;
            default:
                return;
        }
    }

    @Override
    public final void run() {
        activity.diaSave.dismiss();
        activity.startActivity(new Intent(activity, Maked_Preview.class));
    }
}
