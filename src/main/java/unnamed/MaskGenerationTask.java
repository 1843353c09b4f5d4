/*
 * Produces a cut-out image for EraseActivity in the background. It reuses the cached mask and
 * cut-out files from TempImageStore while the shared cacheInvalid flag is clear; otherwise it runs
 * a TensorFlow segmentation model on the saved original image. The model input is the original
 * scaled to a longer side of 513, each predicted class becomes a transparent or black mask pixel,
 * and the mask is fitted back to the original's size. The mask and the masked original are saved
 * as temporary files, and the static flag and offset are updated for the next run. onPostExecute
 * hands the result to the host activity's cachedBitmap.
 */
package unnamed;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.EraseActivity;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.tensorflow.Operation;
import org.tensorflow.Session;
import org.tensorflow.Tensor;
import org.tensorflow.contrib.android.RunStats;

/**
 * Runs in AsyncTask order: onPreExecute on the UI thread, doInBackground on a worker thread, then
 * onPostExecute, which reads the fields doInBackground filled.
 */
public final class MaskGenerationTask extends AsyncTask<Void, Void, Void> {
    public final Activity activity;
    /**
     * The masked original: pixels where the mask is transparent end up transparent. It is null
     * when no mask could be made.
     */
    public Bitmap croppedBitmap;
    public Bitmap maskBitmap;
    /**
     * Half the width difference between the fitted mask and the original. It is shared with later
     * runs through TempImageStore.cachedCropOffsetX.
     */
    public int cropOffsetX;
    /**
     * Its activity field is cast to EraseActivity in onPostExecute, so it must hold one.
     */
    public final MaskGenerationCallback host;
    public final ProgressBar progressBar;

    public MaskGenerationTask(MaskGenerationCallback maskGenerationCallback, Activity activity, ProgressBar progressBar) {
        this.host = maskGenerationCallback;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPreExecute() {
        // Posts a ProgressToggle built with true; onPostExecute posts the matching one built with
        // false.
        super.onPreExecute();
        if (this.activity != null) {
            this.activity.runOnUiThread(new ProgressToggle(this, true, 5));
        }
    }

    @Override
    public final Void doInBackground(Void... params) {
        // When the shared flag is set, both cache loads are skipped. The offset is copied either
        // way, so it may come from an earlier run.
        boolean shouldInvalidate = TempImageStore.cacheInvalid;
        this.croppedBitmap = shouldInvalidate ? null : TempImageStore.loadBitmap(this.activity, "temp_croped_bitmap.png");
        this.cropOffsetX = TempImageStore.cachedCropOffsetX;
        this.maskBitmap = TempImageStore.cacheInvalid ? null : TempImageStore.loadBitmap(this.activity, "temp_croped_mask_bitmap.png");

        // Inference is skipped if either cached image loaded. For example, a cached mask without a
        // cached cut-out still returns here, leaving croppedBitmap null for onPostExecute.
        if (this.croppedBitmap != null || this.maskBitmap != null) {
            return null;
        }

        AssetManager assets = this.activity.getAssets();
        try {
            // The asset is opened only to be closed again. An IOException is printed and execution
            // still goes on to build the model.
            assets.open("MODEL_FILE").close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        SegmentationModel model = new SegmentationModel(this.activity.getAssets());
        Bitmap originalBitmap = TempImageStore.loadBitmap(this.activity, "temp_original_bitmap.png");

        // With no saved original, no mask or cut-out is made; the code falls through to the
        // cache-flag update with croppedBitmap null.
        if (originalBitmap != null) {
            int originalWidth = originalBitmap.getWidth();
            int originalHeight = originalBitmap.getHeight();

            // Example: a 1026×770 original gives 513/1026 = 0.5, so width 513 and height
            // Math.round(385.0) = 385.
            float scaleFactor = 513.0f / Math.max(originalBitmap.getWidth(), originalBitmap.getHeight());

            int width = Math.round(originalWidth * scaleFactor);
            int height = Math.round(originalHeight * scaleFactor);

            // Scale the input image so its longer side is 513 pixels
            Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(tempBitmap).drawBitmap(originalBitmap, new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight()), new Rect(0, 0, width, height), null);
            Bitmap modelResultBitmap = null;

            if (tempBitmap != null) {
                int w = tempBitmap.getWidth();
                int h = tempBitmap.getHeight();
                // Only inputs no larger than 513 on either side are run. Otherwise
                // modelResultBitmap stays null and the task ends with no mask.
                if (w <= 513 && h <= 513) {
                    int[] intValues = new int[w * h];
                    byte[] byteValues = new byte[w * h * 3];
                    int[] predictions = new int[w * h];
                    tempBitmap.getPixels(intValues, 0, w, 0, 0, w, h);
                    // Unpacks each ARGB pixel into three bytes in R, G, B order and drops alpha.
                    // For example, 0xFF336699 becomes 0x33, 0x66, 0x99.
                    for (int i = 0; i < intValues.length; ++i) {
                        final int val = intValues[i];
                        int offset = i * 3;
                        byteValues[offset + 0] = (byte) ((val >> 16) & 0xFF);
                        byteValues[offset + 1] = (byte) ((val >> 8) & 0xFF);
                        byteValues[offset + 2] = (byte) (val & 0xFF);
                    }

                    // copy the input data into TensorFlow.
                    // The shape is one image, h rows, w columns and 3 channels, so byteValues must
                    // hold exactly h*w*3 bytes.
                    Tensor inputTensor = Tensor.create(new long[]{1, h, w, 3}, ByteBuffer.wrap(byteValues));
                    // NodeRef.parse gives an operation name and an output index. feedOutputs and
                    // feedTensors must stay index-aligned, because the session call pairs them by
                    // position.
                    NodeRef nodeRef = NodeRef.parse("ImageTensor");
                    InferenceRunner runner = model.runner;
                    Operation inputOperation = runner.operationByName(nodeRef.name);
                    runner.feedOutputs.add(new OperationOutput(inputOperation, nodeRef.index));
                    runner.feedTensors.add(inputTensor);
                    // inputNames is kept for the failure log, and inputTensors for closeFeeds in
                    // the finally block below.
                    List<String> inputNames = model.inputNames;
                    inputNames.add("ImageTensor");
                    model.inputTensors.add(inputTensor);
                    String[] outputs = new String[]{"SemanticPredictions"};
                    model.closeFetches();
                    List<String> outputNames = model.outputNames;
                    int i = 0;
                    // Each requested output becomes a fetch entry. Its position in outputNames
                    // later picks the matching tensor in model.outputTensors.
                    for (int length = outputs.length; i < length; i++) {
                        String outputName = outputs[i];
                        outputNames.add(outputName);
                        nodeRef = NodeRef.parse(outputName);
                        runner = model.runner;
                        Operation outputOperation = runner.operationByName(nodeRef.name);
                        runner.fetchOutputs.add(new OperationOutput(outputOperation, nodeRef.index));
                    }

                    // Run the session with the collected native handles and fetch the output tensors
                    try {
                        runner = model.runner;
                        // The full-trace options make the session return run metadata, which is
                        // added to runStats after the call.
                        runner.runOptions = RunStats.FULL_TRACE_RUN_OPTIONS;
                        // These parallel arrays carry the native handles and output indices the
                        // native Session.run expects. outputTensorHandles is left empty for the
                        // call to fill.
                        long[] inputTensorHandles = new long[runner.feedTensors.size()];
                        long[] inputOpHandles = new long[runner.feedOutputs.size()];
                        int[] inputOpIndices = new int[runner.feedOutputs.size()];
                        long[] outputOpHandles = new long[runner.fetchOutputs.size()];
                        int[] outputOpIndices = new int[runner.fetchOutputs.size()];
                        long[] targetOpHandles = new long[runner.targetOperations.size()];
                        int outputCount = runner.fetchOutputs.size();
                        long[] outputTensorHandles = new long[outputCount];

                        int idx = 0;
                        for (Tensor tensor : runner.feedTensors) {
                            inputTensorHandles[idx] = tensor.nativeHandle;
                            idx++;
                        }
                        idx = 0;
                        for (OperationOutput output : runner.feedOutputs) {
                            inputOpHandles[idx] = output.operation.unsafeNativeHandle;
                            inputOpIndices[idx] = output.index;
                            idx++;
                        }
                        idx = 0;
                        for (OperationOutput output : runner.fetchOutputs) {
                            outputOpHandles[idx] = output.operation.unsafeNativeHandle;
                            outputOpIndices[idx] = output.index;
                            idx++;
                        }
                        idx = 0;
                        for (Operation target : runner.targetOperations) {
                            targetOpHandles[idx] = target.unsafeNativeHandle;
                            idx++;
                        }

                        // Created before the run and closed in the finally block, so it is closed
                        // even when Session.run throws.
                        RunReference runReference = new RunReference(runner);
                        byte[] runMetadata;
                        try {
                            // The true argument asks for run metadata, returned as the byte array.
                            runMetadata = Session.run(runner.session.nativeHandle, runner.runOptions, inputTensorHandles, inputOpHandles, inputOpIndices, outputOpHandles, outputOpIndices, targetOpHandles, true, outputTensorHandles);
                        } finally {
                            runReference.close();
                        }

                        ArrayList<Tensor> outputTensors = new ArrayList<>();
                        // Wraps each returned handle as a Tensor. If one fails, those already
                        // wrapped are closed so no native memory is left held.
                        for (int k = 0; k < outputCount; k++) {
                            try {
                                outputTensors.add(Tensor.fromHandle(outputTensorHandles[k]));
                            } catch (Exception e) {
                                // Release the tensors fetched so far before failing
                                for (Tensor tensor : outputTensors) {
                                    tensor.close();
                                }
                                outputTensors.clear();
                                throw e;
                            }
                        }

                        // Results are stored on the model, not the runner, so they stay readable
                        // after the runner is replaced in the finally block.
                        model.outputTensors = outputTensors;
                        if (model.runStats == null) {
                            model.runStats = new RunStats();
                        }
                        model.runStats.add(runMetadata);
                    } catch (RuntimeException e) {
                        // Logs the input and output names, then rethrows, so doInBackground ends
                        // with the exception.
                        Log.e("TensorFlowInterface", "Failed to run TensorFlow inference with inputs:[" + TextUtils.join(", ", inputNames) + "], outputs:[" + TextUtils.join(", ", outputNames) + "]");
                        throw e;
                    } finally {
                        // Whether or not the run succeeds, the fed tensors are closed and the
                        // runner is replaced by a new one on the same session, before the results
                        // are read.
                        model.closeFeeds();
                        model.runner = new InferenceRunner(model.session);
                    }

                    // Wrapping predictions means put() writes the model's class ids straight into
                    // that array.
                    IntBuffer intBuffer = IntBuffer.wrap(predictions);
                    String node = "SemanticPredictions";
                    Tensor t = null;
                    boolean isFetch = false;
                    int outputIndex = 0;
                    // Finds the output's position by name. If the name is absent, the exception
                    // below is thrown.
                    for (String s : outputNames) {
                        if (s.equals(node)) {
                            t = model.outputTensors.get(outputIndex);
                            isFetch = true;
                            break;
                        }
                        outputIndex++;
                    }
                    if (isFetch) {
                        // The tensor must be INT32. put() also throws BufferOverflowException if
                        // the tensor holds more than w*h ints.
                        if (t.dtype != TensorDataType.INT32) {
                            throw new IllegalArgumentException(String.format("cannot use %s with Tensor of type %s", intBuffer.getClass().getName(), t.dtype));
                        }
                        intBuffer.put(t.buffer().asIntBuffer());
                    } else {
                        throw new RuntimeException("Node '" + node + "' was not provided to run(), so it cannot be read");
                    }

                    // Class 0 becomes a fully transparent pixel and any other class opaque black.
                    // For example, a prediction of 15 gives Color.BLACK, 0xFF000000.
                    modelResultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    for (int j = 0; j < h; j++) {
                        for (int k = 0; k < w; k++) {
                            int val = predictions[j * w + k];
                            if (val == 0) {
                                val = 0;
                            } else {
                                val = Color.BLACK;
                            }
                            modelResultBitmap.setPixel(k, j, val);
                        }
                    }
                }

            }
            this.maskBitmap = modelResultBitmap;
            if (this.maskBitmap != null) {
                if (this.maskBitmap != null) {
                    // The mask was built at width×height, so both offsets are 0 and the crop keeps
                    // the whole mask.
                    this.maskBitmap = Bitmap.createBitmap(this.maskBitmap, (this.maskBitmap.getWidth() - width) / 2, (this.maskBitmap.getHeight() - height) / 2, width, height);
                }

                // Fit the mask to the original image size
                if (this.maskBitmap != null) {
                    // Small originals arrive here with an upscaled mask, large ones with a
                    // downscaled mask. For example, 400×300 scales by 1.2825 to a 513×385 mask.
                    // That takes the scale-down branch: scaleX ≈ 0.7797 > scaleY ≈ 0.7792, so the
                    // mask scales to about 400×300 and the centre crop has offset 0.
                    if (originalWidth > 0 && originalHeight > 0) {
                        int maskWidth = this.maskBitmap.getWidth();
                        int maskHeight = this.maskBitmap.getHeight();

                        if (maskWidth > originalWidth) { // Mask is wider than the original

                            if (maskHeight > originalHeight) { // Mask is larger in both dimensions: scale down, then crop

                                float scaleX = (float) originalWidth / maskWidth;
                                float scaleY = (float) originalHeight / maskHeight;

                                // Scaling by the larger ratio keeps both scaled sides at least as
                                // large as the original, so the centre crop fits.
                                if (scaleX > scaleY) { // Scale by width, then crop the height from the center

                                    Matrix matrix = new Matrix();
                                    matrix.postScale(scaleX, scaleX);

                                    Bitmap scaledMask = Bitmap.createBitmap(this.maskBitmap, 0, 0, maskWidth, maskHeight, matrix, true);

                                    if (scaledMask != null) {
                                        this.maskBitmap = Bitmap.createBitmap(scaledMask, 0, (scaledMask.getHeight() - originalHeight) / 2, originalWidth, originalHeight);
                                    }

                                } else { // Scale by height, then crop the width from the center

                                    Matrix matrix = new Matrix();
                                    matrix.postScale(scaleY, scaleY);

                                    Bitmap scaledMask = Bitmap.createBitmap(this.maskBitmap, 0, 0, maskWidth, maskHeight, matrix, true);

                                    if (scaledMask != null) {
                                        this.maskBitmap = Bitmap.createBitmap(scaledMask, (scaledMask.getWidth() - originalWidth) / 2, 0, originalWidth, originalHeight);
                                    }

                                }

                            } else { // Crop the width only

                                this.maskBitmap = Bitmap.createBitmap(this.maskBitmap, (this.maskBitmap.getWidth() - originalWidth) / 2, 0, originalWidth, maskHeight);

                            }

                        } else { // Mask is not wider than the original

                            // Example: a 1026×770 original gets a 513×385 mask, which is drawn
                            // stretched to 1026×770 with anti-aliasing.
                            if (maskHeight <= originalHeight) { // Stretch the mask to the original size

                                Bitmap tempOriginal = Bitmap.createBitmap(originalWidth, originalHeight, this.maskBitmap.getConfig());
                                new Canvas(tempOriginal).drawBitmap(this.maskBitmap, new Rect(0, 0, this.maskBitmap.getWidth(), this.maskBitmap.getHeight()), new Rect(0, 0, originalWidth, originalHeight), new Paint(Paint.ANTI_ALIAS_FLAG));
                                this.maskBitmap = tempOriginal;

                            } else { // Crop the height only

                                this.maskBitmap = Bitmap.createBitmap(this.maskBitmap, 0, (this.maskBitmap.getHeight() - originalHeight) / 2, maskWidth, originalHeight);

                            }

                        }
                    }
                }

                // After the fitting above, this is 0 whenever the fitted mask has the original's
                // width. The static copy is what a cached run reads back.
                cropOffsetX = (this.maskBitmap.getWidth() - originalWidth) / 2;

                TempImageStore.cachedCropOffsetX = cropOffsetX;

                if (this.maskBitmap == null) {
                    TempImageStore.deleteBitmap(this.activity, "temp_croped_mask_bitmap.png");
                }

                // The mask file is saved before the cut-out is built, so it is kept even if
                // applyMaskToBitmap returns null.
                TempImageStore.saveBitmap(this.activity, this.maskBitmap, "temp_croped_mask_bitmap.png");

                Bitmap cutOut = null;
                if (this.maskBitmap != null) {
                    // Both bitmaps now share the original's size, so the mask lines up pixel for
                    // pixel at 0,0.
                    cutOut = applyMaskToBitmap(originalBitmap, this.maskBitmap);
                }

                this.croppedBitmap = cutOut;
            }
        }

        // A missing cut-out deletes the cached file and sets the flag, so the next run ignores the
        // cache. A present cut-out clears the flag, so the next run loads the files and skips
        // inference.
        if (this.croppedBitmap == null) {
            shouldInvalidate = true;
            TempImageStore.deleteBitmap(this.activity, "temp_croped_bitmap.png");
        } else {
            shouldInvalidate = false;
        }

        TempImageStore.cacheInvalid = shouldInvalidate;

        TempImageStore.saveBitmap(this.activity, this.croppedBitmap, "temp_croped_bitmap.png");
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        if (this.activity != null) {
            this.activity.runOnUiThread(new ProgressToggle(this, false, 5));
        }

        Bitmap bitmap = this.croppedBitmap;
        // Throws ClassCastException if the host's activity is not an EraseActivity.
        EraseActivity fullImageActivity = (EraseActivity) this.host.activity;

        int w = fullImageActivity.scaledBitmap.getWidth();
        int h = fullImageActivity.scaledBitmap.getHeight();
        int[] allPixels = new int[w * h];
        fullImageActivity.scaledBitmap.getPixels(allPixels, 0, w, 0, 0, w, h);
        int[] colors = new int[w * h];
        // colors is all zeros, so this mask is fully transparent.
        Bitmap maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskBitmap.setPixels(colors, 0, w, 0, 0, w, h);

        Bitmap scaledSource = Bitmap.createScaledBitmap(fullImageActivity.scaledBitmap, w, h, true);
        Bitmap scaledMask = Bitmap.createScaledBitmap(maskBitmap, w, h, true);

        Bitmap finalBitmap = Bitmap.createBitmap(scaledMask.getWidth(), scaledMask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the destination scaled by the source's alpha. With the zero-alpha mask,
        // every pixel of finalBitmap becomes transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(scaledSource, 0, 0, null);
        canvas.drawBitmap(scaledMask, 0, 0, paint);
        paint.setXfermode(null);

        fullImageActivity.cachedBitmap = finalBitmap;

        // With a cut-out, only finalBitmap's size is kept: its content is replaced by the cut-out
        // scaled without filtering. With none, the transparent finalBitmap stays.
        if (bitmap != null) {
            fullImageActivity.cachedBitmap = Bitmap.createScaledBitmap(bitmap, fullImageActivity.cachedBitmap.getWidth(), fullImageActivity.cachedBitmap.getHeight(), false);
        }
        // Posts a DelayedAction built with 2 and the host to the activity's UI thread, after
        // cachedBitmap is set.
        fullImageActivity.runOnUiThread(new DelayedAction(2, host));
    }

    /**
     * Returns the original with its alpha multiplied by the mask's alpha: black mask pixels keep
     * the original pixel and transparent ones clear it. It returns null for an original with a
     * zero width or height.
     */
    private static Bitmap applyMaskToBitmap(Bitmap original, Bitmap maskBitmap) {

        Bitmap tmpBitmap;

        if (original.getWidth() <= 0 || original.getHeight() <= 0) {
            return null;
        }

        tmpBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(tmpBitmap);
        final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN is set only for the mask draw; the original is drawn first with no paint, so it
        // is copied as is.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        tempCanvas.drawBitmap(original, 0, 0, null);
        tempCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);

        maskPaint.setXfermode(null);


        return tmpBitmap;
    }
}
