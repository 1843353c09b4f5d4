package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * Drags a view with one finger and pinch-zooms it with two, through the view's translation and
 * scale: the editor's suit while it takes touches, and each sticker (EditState).
 */
public final class JacketTouchListener implements View.OnTouchListener {
    /** The dragging finger in the view's own coordinates, and the fingers' distance when a pinch began. */
    private float downX, downY, downDistance;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                downDistance = Jacket_Editor.distanceBetween(Jacket_Editor.instance, event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down drags on from where it is.
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                downX = event.getX(kept);
                downY = event.getY(kept);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Distances in view coordinates shrink as the view grows, so this keeps the
                    // scale at (scale when the pinch began) * (on-screen distance now / then).
                    float scale = view.getScaleX() * Jacket_Editor.distanceBetween(Jacket_Editor.instance, event) / downDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    // Moving the view by the finger's offset brings the finger back to downX/downY.
                    view.setTranslationX(view.getTranslationX() + (event.getX() - downX) * view.getScaleX());
                    view.setTranslationY(view.getTranslationY() + (event.getY() - downY) * view.getScaleY());
                }
                break;
            default:
                break;
        }
        return true;
    }
}
