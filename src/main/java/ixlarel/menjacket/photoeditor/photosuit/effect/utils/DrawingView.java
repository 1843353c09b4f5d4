package ixlarel.menjacket.photoeditor.photosuit.effect.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Vector;

import unnamed.FloodFillTask;

/**
 * The erase screen's picture: an ImageView showing {@link #bitmap} and its own touch listener.
 * Mode 1 erases under the finger, 4 paints the original's pixels back, 2 (the magic wand) clears
 * the touched colour region with FloodFillTask, 5 drags and pinch-zooms the picture. Each edit is
 * a history step in four parallel lists; undo and redo replay steps 0..currentIndex on the
 * original.
 */
public class DrawingView extends ImageView implements View.OnTouchListener {
    /** The picture being edited, and the one redraw and undo go back to. */
    public Bitmap bitmap, originalBitmap;
    /** Each step's stroke (an empty Path for a wand step); historyList is the same list. */
    public final ArrayList<Path> paths = new ArrayList<>();
    public final ArrayList<Path> historyList = paths;
    /** Each step's brush size and mode. */
    public final ArrayList<Integer> sizeHistory = new ArrayList<>();
    public final ArrayList<Integer> modeHistory = new ArrayList<>();
    /** The pixels each wand step cleared; null for a stroke. */
    public final ArrayList<Vector<Point>> pointHistory = new ArrayList<>();
    /** The last step applied; -1 when none is. */
    public int currentIndex = -1;
    public int currentMode;
    /** The brush width in bitmap pixels (size bar) and its alpha (opacity bar). */
    public int currentSize = 30;
    public int currentOpacity = 255;
    public boolean changed;
    public boolean touchEnabled = true;
    /** The last touch, in bitmap coordinates. */
    public Point touchPoint;

    private Stroke stroke;
    private int[] strokeStart;
    private final Matrix matrix = new Matrix();
    private float lastX, lastY, lastDistance;
    private int lastPointers;

    /** A stroke step's path and the alpha it is drawn with. */
    private static final class Stroke extends Path {
        final int alpha;

        Stroke(int alpha) {
            this.alpha = alpha;
        }
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public void setMODE(int mode) {
        currentMode = mode;
    }

    /** Seek bar kind 0 sets the opacity (bar 0-200 to alpha 0-255), kind 1 the brush size. */
    public void setBrush(int kind, int progress) {
        if (kind == 0) {
            currentOpacity = progress * 255 / 200;
        } else {
            currentSize = progress;
        }
    }

    /** Shows a mutable copy of bm as {@link #bitmap}; the first picture set is also the original. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        if (originalBitmap == null) {
            originalBitmap = bm;
        }
        bitmap = bm == null ? null : bm.copy(Bitmap.Config.ARGB_8888, true);
        super.setImageBitmap(bitmap);
    }

    public Bitmap getFinalBitmap() {
        return bitmap;
    }

    /** Applies steps 0..currentIndex to bitmap; callers first reset it with setImageBitmap(originalBitmap). */
    public void applyHistory() {
        for (int i = 0; i <= currentIndex; i++) {
            Vector<Point> cleared = pointHistory.get(i);
            if (cleared == null) {
                drawStroke((Stroke) paths.get(i), sizeHistory.get(i), modeHistory.get(i));
            } else {
                for (Point point : cleared) {
                    bitmap.setPixel(point.x, point.y, Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!touchEnabled || bitmap == null) {
            return false;
        }
        if (currentMode == 5) {
            moveAndZoom(event);
            return true;
        }
        float[] point = {event.getX(), event.getY()};
        Matrix toBitmap = new Matrix();
        getImageMatrix().invert(toBitmap);
        toBitmap.mapPoints(point);
        touchPoint = new Point((int) point[0], (int) point[1]);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (currentMode == 2) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && touchPoint.x >= 0 && touchPoint.y >= 0
                    && touchPoint.x < width && touchPoint.y < height) {
                new FloodFillTask(this, bitmap.getPixel(touchPoint.x, touchPoint.y), 0).execute();
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke = new Stroke(currentOpacity);
                stroke.moveTo(point[0], point[1]);
                strokeStart = new int[width * height];
                bitmap.getPixels(strokeStart, 0, width, 0, 0, width, height);
                // Falls through: the touch itself marks a dot.
            case MotionEvent.ACTION_MOVE:
                // The whole stroke is drawn again on the picture as it was at its start, so its
                // opacity stays even where the stroke crosses itself.
                stroke.lineTo(point[0], point[1]);
                bitmap.setPixels(strokeStart, 0, width, 0, 0, width, height);
                drawStroke(stroke, currentSize, currentMode);
                break;
            case MotionEvent.ACTION_UP:
                // A new step goes after currentIndex; FloodFillTask's trim (as after a wand step)
                // drops the undone steps beyond it.
                paths.add(currentIndex + 1, stroke);
                sizeHistory.add(currentIndex + 1, currentSize);
                modeHistory.add(currentIndex + 1, currentMode);
                pointHistory.add(currentIndex + 1, null);
                currentIndex++;
                new FloodFillTask(this, 0, 0).trimHistory();
                changed = true;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /** Mode 1 clears the picture under the stroke; mode 4 paints the original's pixels back. */
    private void drawStroke(Stroke path, int size, int mode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (mode == 1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        } else {
            paint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        paint.setAlpha(path.alpha);
        new Canvas(bitmap).drawPath(path, paint);
    }

    /** One finger drags the picture, two pinch-zoom it about their midpoint. */
    private void moveAndZoom(MotionEvent event) {
        int pointers = Math.min(event.getPointerCount(), 2);
        float x = event.getX();
        float y = event.getY();
        float distance = 0;
        if (pointers == 2) {
            x = (x + event.getX(1)) / 2;
            y = (y + event.getY(1)) / 2;
            distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pointers == lastPointers) {
            matrix.postTranslate(x - lastX, y - lastY);
            if (pointers == 2) {
                matrix.postScale(distance / lastDistance, distance / lastDistance, x, y);
            }
        }
        setImageMatrix(matrix);
        lastX = x;
        lastY = y;
        lastDistance = distance;
        lastPointers = pointers;
    }
}
