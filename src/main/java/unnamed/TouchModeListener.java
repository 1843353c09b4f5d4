/*
 * Turns touches on Change_Background's picture into a transform kept in the activity's shared
 * fields. A gesture starts by copying matrix into savedMatrix, and each move rebuilds matrix from
 * that copy, so the changes within a gesture replace each other instead of adding up. Every event
 * ends by applying matrix to the ImageView.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;

/**
 * Touch on a picture; kind 2 (Change_Background's picture): one finger drags it, two fingers zoom
 * and rotate it about their midpoint. touchMode is 0 none, 1 drag, 2 zoom.
 */
public final class TouchModeListener implements View.OnTouchListener {
    public final int kind;
    public final Change_Background activity;

    public TouchModeListener(int kind, Change_Background activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Other kinds return false, so the event is not consumed.
        switch (kind) {
            case 2:
                movePicture(event);
                return true;
            default:
                return false;
        }
    }

    private void movePicture(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activity.savedMatrix.set(activity.matrix);
                activity.startPoint.set(event.getX(), event.getY());
                activity.touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // scale holds the fingers' starting span and startAngle their starting angle.
                activity.scale = Change_Background.computeSpan(activity, event);
                // With a span of 10 or less, touchMode keeps its value, usually 1, so two close
                // fingers go on dragging.
                if (activity.scale > 10f) {
                    activity.startAngle = Change_Background.computeRotation(activity, event);
                    activity.savedMatrix.set(activity.matrix);
                    activity.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    activity.touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activity.touchMode == 1) {
                    activity.matrix.set(activity.savedMatrix);
                    // A down at (10,10) followed by a move to (40,50) shifts the picture by
                    // (30,40).
                    activity.matrix.postTranslate(event.getX() - activity.startPoint.x, event.getY() - activity.startPoint.y);
                } else if (activity.touchMode == 2 && event.getPointerCount() > 1) {
                    // The zoom is the ratio to the starting span: fingers moving from 100 apart to
                    // 150 apart give a zoom of 1.5.
                    float zoom = Change_Background.computeSpan(activity, event) / activity.scale;
                    activity.matrix.set(activity.savedMatrix);
                    activity.matrix.postScale(zoom, zoom, activity.midPoint.x, activity.midPoint.y);
                    activity.matrix.postRotate(Change_Background.computeRotation(activity, event) - activity.startAngle, activity.midPoint.x, activity.midPoint.y);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting either finger ends the gesture, and moves are ignored until the next down.
            case MotionEvent.ACTION_POINTER_UP:
                activity.touchMode = 0;
                break;
            default:
                break;
        }
        activity.makable_pic.setImageMatrix(activity.matrix);
    }
}
