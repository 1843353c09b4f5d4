package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

/**
 * A sticker over the editor's picture: dragged and pinch-zoomed by touch (JacketTouchListener),
 * with a border while it is in edit. Jacket_Editor.editState is the one touched last.
 */
public final class EditState extends ImageView {
    private final Paint borderPaint = new Paint();
    private final JacketTouchListener mover = new JacketTouchListener();
    private boolean inEdit;

    public EditState(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(Color.WHITE);
    }

    /**
     * Adds the sticker drawable over the middle of the editor's picture, in edit.
     */
    public static void addTo(Jacket_Editor editor, int drawableId) {
        EditState sticker = new EditState(editor);
        sticker.setImageResource(drawableId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        editor.rootLayout.addView(sticker, params);
        sticker.select();
    }

    /** Shows or hides the edit border. */
    public final void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** Puts this sticker in edit and the one before it out of edit. */
    private void select() {
        if (Jacket_Editor.editState != null) {
            Jacket_Editor.editState.setInEdit(false);
        }
        Jacket_Editor.editState = this;
        setInEdit(true);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            select();
        }
        return mover.onTouch(this, event);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (inEdit) {
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, borderPaint);
        }
    }
}
