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
        switch (kind) {
            case 2:
                movePicture(event);
                return true;
            default:
                return false;
        }
    }

    private void movePicture(MotionEvent event) {
        Change_Background a = activity;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a.savedMatrix.set(a.matrix);
                a.startPoint.set(event.getX(), event.getY());
                a.touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // scale holds the fingers' starting span and startAngle their starting angle.
                a.scale = Change_Background.computeSpan(a, event);
                if (a.scale > 10f) {
                    a.startAngle = Change_Background.computeRotation(a, event);
                    a.savedMatrix.set(a.matrix);
                    a.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    a.touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (a.touchMode == 1) {
                    a.matrix.set(a.savedMatrix);
                    a.matrix.postTranslate(event.getX() - a.startPoint.x, event.getY() - a.startPoint.y);
                } else if (a.touchMode == 2 && event.getPointerCount() > 1) {
                    float zoom = Change_Background.computeSpan(a, event) / a.scale;
                    a.matrix.set(a.savedMatrix);
                    a.matrix.postScale(zoom, zoom, a.midPoint.x, a.midPoint.y);
                    a.matrix.postRotate(Change_Background.computeRotation(a, event) - a.startAngle, a.midPoint.x, a.midPoint.y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                a.touchMode = 0;
                break;
            default:
                break;
        }
        a.makable_pic.setImageMatrix(a.matrix);
    }
}
