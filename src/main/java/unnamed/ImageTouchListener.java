package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * Touches on an image; kind 3 is the editor's photo (select_pic, ScaleType.MATRIX): one finger
 * drags it, two pinch-zoom and rotate it about their midpoint, through the editor's matrix.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Jacket_Editor editor;
    /** The fingers' angle when the pinch began. */
    private float startAngle;

    public ImageTouchListener(int kind, Jacket_Editor editor) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 3:
                movePhoto((ImageView) view, event);
                return true;
            default:
                return false;
        }
    }

    /** touchMode: 0 none, 1 drag, 2 pinch. Each move starts over from savedMatrix. */
    private void movePhoto(ImageView view, MotionEvent event) {
        Jacket_Editor e = editor;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                e.savedMatrix.set(e.matrix);
                e.startPoint.set(event.getX(), event.getY());
                e.touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                e.oldDistance = Jacket_Editor.distanceBetween(e, event);
                // Fingers closer than 10 px give no usable scale.
                if (e.oldDistance > 10f) {
                    e.savedMatrix.set(e.matrix);
                    e.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    startAngle = Jacket_Editor.angleBetween(e, event);
                    e.touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                e.touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (e.touchMode == 1) {
                    e.matrix.set(e.savedMatrix);
                    e.matrix.postTranslate(event.getX() - e.startPoint.x, event.getY() - e.startPoint.y);
                } else if (e.touchMode == 2 && event.getPointerCount() > 1) {
                    float scale = Jacket_Editor.distanceBetween(e, event) / e.oldDistance;
                    e.matrix.set(e.savedMatrix);
                    e.matrix.postScale(scale, scale, e.midPoint.x, e.midPoint.y);
                    e.matrix.postRotate(Jacket_Editor.angleBetween(e, event) - startAngle, e.midPoint.x, e.midPoint.y);
                }
                break;
            default:
                break;
        }
        view.setImageMatrix(e.matrix);
    }
}
