/*
 * Turns touches on the editor's photo view into changes of the editor's shared Matrix, which is
 * then applied to the view. A gesture snapshots matrix into savedMatrix when it begins. Each move
 * rebuilds matrix from that snapshot plus the total offset, scale and rotation since then, so
 * rounding errors do not build up from move to move.
 */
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
                // Returning true claims the gesture, so the later MOVE and UP events come here;
                // other kinds return false and leave the events to the view.
                return true;
            default:
                return false;
        }
    }

    /** touchMode: 0 none, 1 drag, 2 pinch. Each move starts over from savedMatrix. */
    private void movePhoto(ImageView view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                editor.savedMatrix.set(editor.matrix);
                editor.startPoint.set(event.getX(), event.getY());
                editor.touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                editor.oldDistance = Jacket_Editor.distanceBetween(editor, event);
                // Fingers closer than 10 px give no usable scale.
                if (editor.oldDistance > 10f) {
                    editor.savedMatrix.set(editor.matrix);
                    // The midpoint is fixed when the pinch begins, so scaling and rotation pivot
                    // there even if the fingers drift.
                    editor.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    startAngle = Jacket_Editor.angleBetween(editor, event);
                    editor.touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture: touchMode 0 ignores moves of the finger still
            // down until all fingers lift and a new ACTION_DOWN arrives.
            case MotionEvent.ACTION_POINTER_UP:
                editor.touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (editor.touchMode == 1) {
                    editor.matrix.set(editor.savedMatrix);
                    editor.matrix.postTranslate(event.getX() - editor.startPoint.x, event.getY() - editor.startPoint.y);
                } else if (editor.touchMode == 2 && event.getPointerCount() > 1) {
                    // Example: fingers 100 px apart at the start and 150 px now give scale 1.5
                    // about the midpoint.
                    float scale = Jacket_Editor.distanceBetween(editor, event) / editor.oldDistance;
                    editor.matrix.set(editor.savedMatrix);
                    editor.matrix.postScale(scale, scale, editor.midPoint.x, editor.midPoint.y);
                    editor.matrix.postRotate(Jacket_Editor.angleBetween(editor, event) - startAngle, editor.midPoint.x, editor.midPoint.y);
                }
                break;
            default:
                break;
        }
        view.setImageMatrix(editor.matrix);
    }
}
