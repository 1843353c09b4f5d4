/*
 * Dispatches each crop-screen button by its view id to the shared CropImageView: Done starts the
 * crop on the view's executor, the turn buttons rotate the picture, and the shape buttons set the
 * frame's mode.
 */
package unnamed;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Crop_squre_first;

/**
 * The buttons of Crop_squre_first: the frame shapes, the turns, and Done, which crops the frame
 * off the main thread (CropRequest) and goes on to the eraser.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Crop_squre_first activity;

    public ButtonClickListener(Crop_squre_first activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropImageView cropView = activity.cropImageView;
        switch (view.getId()) {
            // The waiting dialog is shown before submitting. CropRequest crops on the executor's
            // thread, and the result comes back through CropResultHandler, which DelayedAction 0
            // uses to dismiss the dialog and open the eraser.
            case R.id.Done:
                activity.waitingDialog.show();
                cropView.executor.submit(new CropRequest(new CropResultHandler(activity), cropView));
                return;
            // Angles are in degrees, a quarter turn each way.
            case R.id.buttonRotateLeft:
                cropView.rotate(-90);
                return;
            case R.id.buttonRotateRight:
                cropView.rotate(90);
                return;
            // Fixes the frame to a 7:5 width-to-height ratio.
            case R.id.buttonCustom:
                cropView.setCustomRatio(7, 5);
                return;
            case R.id.buttonFitImage:
                cropView.setCropMode(CropMode.FIT_IMAGE);
                return;
            case R.id.button1_1:
                cropView.setCropMode(CropMode.SQUARE);
                return;
            case R.id.button3_4:
                cropView.setCropMode(CropMode.RATIO_3_4);
                return;
            case R.id.button4_3:
                cropView.setCropMode(CropMode.RATIO_4_3);
                return;
            case R.id.button9_16:
                cropView.setCropMode(CropMode.RATIO_9_16);
                return;
            case R.id.button16_9:
                cropView.setCropMode(CropMode.RATIO_16_9);
                return;
            case R.id.buttonCircle:
                cropView.setCropMode(CropMode.CIRCLE);
                return;
            case R.id.buttonShowCircleButCropAsSquare:
                cropView.setCropMode(CropMode.CIRCLE_SQUARE);
                return;
            // Any id without its own case lands here and leaves the frame unconstrained.
            default:
                cropView.setCropMode(CropMode.FREE);
        }
    }
}
