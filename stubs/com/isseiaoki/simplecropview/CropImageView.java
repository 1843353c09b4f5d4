// Stands in for com.isseiaoki.simplecropview.CropImageView (SimpleCropView, not served here): an
// ImageView that loads a picture from a Uri off the main thread, shows it fitted with a crop frame
// over it, rotates it by 90 degrees and crops the frame out of it.
package com.isseiaoki.simplecropview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CropMode;
import unnamed.IndexedCallback;
import unnamed.TaskRunnable;

public class CropImageView extends ImageView {
    /** The longest side of a loaded picture (applyThumbnail's preview: THUMB_SIDE). */
    private static final int MAX_SIDE = 1280;
    private static final int THUMB_SIDE = 200;

    /** Runs the loads (MultiTaskRunnable) and crops (CropRequest). */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Set while a load runs. */
    public final AtomicBoolean isLoading = new AtomicBoolean();
    /** The picture being loaded or shown. */
    public Uri sourceUri;
    /** A frame asked for with the load, in picture pixels; null gives the mode's frame. */
    public RectF initialFrameRect;
    /** Posts onto the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The picture's turn in degrees, as shown and cropped. */
    public float angle;
    /** The turn the loaded picture's Exif data asks for (set by getImage). */
    public int exifRotation;
    /** Redraw after each crop. */
    public boolean redrawAfterCrop;

    private CropMode mode = CropMode.FREE;
    private float ratioX, ratioY;
    private float frameScale = 1f;
    private float scale;
    private final Matrix matrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handle;
    private float lastX, lastY;
    /** What the finger drags: 0 nothing, 1 the frame, 2 its bottom-right corner. */
    private int drag;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        handle = 12 * getResources().getDisplayMetrics().density;
    }

    /** Reports a failed load or crop to the callback, on the main thread. */
    public static void postErrorOnMainThread(CropImageView view, IndexedCallback callback, Exception e) {
        if (callback != null) {
            view.handler.post(() -> callback.onError(e));
        }
    }

    /** Shows a small version of the picture while the full one loads (TaskRunnable kind 15). */
    public static void applyThumbnail(CropImageView view, Uri uri) throws IOException {
        view.handler.post(new TaskRunnable(view, 15, decode(view, uri, THUMB_SIDE)));
    }

    /** Reads the picture's Exif turn into exifRotation and returns the picture, sampled down to MAX_SIDE. */
    public static Bitmap getImage(CropImageView view, Uri uri) throws IOException {
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            view.exifRotation = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        }
        return decode(view, uri, MAX_SIDE);
    }

    private static Bitmap decode(CropImageView view, Uri uri, int maxSide) throws IOException {
        ContentResolver resolver = view.getContext().getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Not a picture: " + uri);
            }
            return bitmap;
        }
    }

    /** Shows the picture fitted to the view, with a new frame (on the main thread). */
    public static void setImageDrawableInternal(CropImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
        view.layoutImage();
        if (view.initialFrameRect != null) {
            view.matrix.mapRect(view.frame, view.initialFrameRect);
        }
    }

    public void setCropMode(CropMode cropMode) {
        mode = cropMode;
        if (cropMode != CropMode.CUSTOM) {
            ratioX = cropMode.ratioX;
            ratioY = cropMode.ratioY;
        }
        resetFrame();
    }

    /** A frame of ratioX:ratioY (CropMode.CUSTOM). */
    public void setCustomRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    /** The new frame's size against the largest that fits; outside (0, 1] it is 1. */
    public void setInitialFrameScale(float initialScale) {
        frameScale = initialScale > 0f && initialScale <= 1f ? initialScale : 1f;
    }

    /** Turns the picture by degrees, a multiple of 90 (negative: to the left), with a new frame. */
    public void rotate(int degrees) {
        angle = (angle + degrees + 360) % 360;
        layoutImage();
    }

    /**
     * The part of the picture inside the frame, at the picture's resolution. CIRCLE leaves the
     * corners outside the circle transparent; CIRCLE_SQUARE crops the square.
     */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            throw new IllegalStateException("No picture loaded");
        }
        Bitmap out = Bitmap.createBitmap(Math.round(frame.width() / scale), Math.round(frame.height() / scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (mode == CropMode.CIRCLE) {
            Path circle = new Path();
            circle.addOval(0, 0, out.getWidth(), out.getHeight(), Path.Direction.CW);
            canvas.clipPath(circle);
        }
        canvas.scale(1 / scale, 1 / scale);
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        drawable.draw(canvas);
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the turned picture into the view, centred, and makes a new frame. */
    private void layoutImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0) {
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.setRotate(angle);
        matrix.mapRect(imageRect, bounds);
        scale = Math.min(getWidth() / imageRect.width(), getHeight() / imageRect.height());
        matrix.postTranslate(-imageRect.left, -imageRect.top);
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - imageRect.width() * scale) / 2, (getHeight() - imageRect.height() * scale) / 2);
        matrix.mapRect(imageRect, bounds);
        setImageMatrix(matrix);
        resetFrame();
    }

    /** The largest frame of the mode's ratio inside the picture, times the frame scale, centred. */
    private void resetFrame() {
        float w = imageRect.width();
        float h = imageRect.height();
        if (ratioX > 0) {
            if (w * ratioY > h * ratioX) {
                w = h * ratioX / ratioY;
            } else {
                h = w * ratioY / ratioX;
            }
        }
        w *= frameScale / 2;
        h *= frameScale / 2;
        frame.set(imageRect.centerX() - w, imageRect.centerY() - h, imageRect.centerX() + w, imageRect.centerY() + h);
        invalidate();
    }

    /** Shades the picture outside the frame and outlines the frame and its resize corner. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        boolean round = mode == CropMode.CIRCLE || mode == CropMode.CIRCLE_SQUARE;
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(imageRect, Path.Direction.CW);
        if (round) {
            shade.addOval(frame, Path.Direction.CW);
        } else {
            shade.addRect(frame, Path.Direction.CW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawPath(shade, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(frame.right, frame.bottom, handle / 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(handle / 4);
        if (round) {
            canvas.drawOval(frame, paint);
        } else {
            canvas.drawRect(frame, paint);
        }
    }

    /** Drags the frame inside the picture, or resizes it by its bottom-right corner. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            drag = Math.hypot(x - frame.right, y - frame.bottom) < 2 * handle ? 2 : frame.contains(x, y) ? 1 : 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && drag == 1) {
            frame.offset(clamp(x - lastX, imageRect.left - frame.left, imageRect.right - frame.right),
                    clamp(y - lastY, imageRect.top - frame.top, imageRect.bottom - frame.bottom));
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && drag == 2) {
            float ratio = frame.width() / frame.height();
            float w = clamp(x - frame.left, 2 * handle, imageRect.right - frame.left);
            float h = clamp(y - frame.top, 2 * handle, imageRect.bottom - frame.top);
            if (mode != CropMode.FREE) {
                h = Math.min(w / ratio, imageRect.bottom - frame.top);
                w = h * ratio;
            }
            frame.right = frame.left + w;
            frame.bottom = frame.top + h;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
