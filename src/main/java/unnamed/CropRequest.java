package unnamed;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * Crops cropView's frame off the main thread. The picture goes to TaskRunnable kind 13 on the
 * main thread; a failure goes to the crop screen's crop callback (IndexedCallback kind 18).
 */
public final class CropRequest implements Runnable {
    public final CropResultHandler callback;
    public final CropImageView cropView;

    public CropRequest(CropResultHandler callback, CropImageView cropView) {
        this.callback = callback;
        this.cropView = cropView;
    }

    @Override
    public void run() {
        try {
            cropView.handler.post(new TaskRunnable(this, 13, cropView.getCroppedBitmap()));
        } catch (Exception e) {
            CropImageView.postErrorOnMainThread(cropView, callback.activity.cropErrorCallback, e);
        }
    }
}
