/*
 * Runs a picture-editing screen with erase, redraw, wand and zoom tools on a DrawingView, then
 * passes the result to the jacket editor. startMaskGeneration shrinks the static sourceBitmap and
 * starts a ProgressThread and a MaskGenerationTask, which share one progress bar. onCreate wires
 * the tool buttons and two seek bars and opens in zoom mode. onClick leaves only the picked tool
 * icon tinted and maps each tool to a DrawingView mode, while undo and redo move the view's
 * currentIndex through its historyList. Done stores the final bitmap in Home_Page.resultBitmap and
 * either opens Jacket_Editor or updates its static bitmap and view.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;
import ixlarel.menjacket.photoeditor.photosuit.effect.ImageScale.CollageView;
import ixlarel.menjacket.photoeditor.photosuit.effect.utils.DrawingView;

import java.util.ArrayList;

import unnamed.EraseHost;
import unnamed.MaskGenerationTask;
import unnamed.ActivityRunnable;
import unnamed.SeekBarListener;
import unnamed.BaseActivity;
import unnamed.ProgressThread;

public class EraseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static input picture read by startMaskGeneration; when it is null that method does nothing
     * at all.
     */
    public static Bitmap sourceBitmap;
    /**
     * Downscaled copy of sourceBitmap made by startMaskGeneration, with its longer side set to
     * 1024.
     */
    public Bitmap scaledBitmap;
    public Intent editorIntent;
    public DrawingView drawingView;
    public ImageView eraseIcon, redrawIcon, wandIcon, zoomIcon;
    public TextView doneButton;
    public LinearLayout undoLayout, redoLayout, eraseLayout, wandLayout, redrawLayout, zoomLayout, seekBarLayout;
    public ImageButton backButton;
    public SeekBar strokeSeekBar, opacitySeekBar;
    public int toolIndex = 0;
    public Dialog waitingDialog;
    public Bitmap cachedBitmap;
    public CollageView frameView;
    public ProgressBar progressBar;
    public boolean isFirstLoad = true;

    // Scales the source bitmap to fit within 1024 px and starts the background processing.
    public static void startMaskGeneration(EraseActivity activity) {
        Bitmap source = EraseActivity.sourceBitmap;
        if (source != null) {
            int width = source.getWidth();
            int height = source.getHeight();
            // The longer side is pinned to 1024 and the shorter side is scaled by the same ratio
            // using integer division, which truncates.
            int newWidth = 1024;
            int newHeight;
            // Landscape or square input: 2000x1000 gives newHeight 1000*1024/2000 = 512, so the
            // result is 1024x512.
            if (width >= height) {
                newHeight = height * 1024 / width;
                if (newHeight > 1024) {
                    newWidth = 1048576 / newHeight;
                    newHeight = 1024;
                }
            } else {
                // Portrait input: 600x1200 gives scaledWidth 600*1024/1200 = 512, so the else
                // branch yields 512x1024.
                int scaledWidth = width * 1024 / height;
                if (scaledWidth > 1024) {
                    newHeight = 1048576 / scaledWidth;
                } else {
                    newHeight = 1024;
                    newWidth = scaledWidth;
                }
            }
            // The true argument turns on filtering, which smooths the downscale.
            activity.scaledBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
            // One progress bar is made visible and handed to both the ProgressThread and the
            // MaskGenerationTask, so both report to the same widget.
            activity.progressBar = activity.findViewById(R.id.crop_progress_bar);
            activity.progressBar.setVisibility(View.VISIBLE);
            new ProgressThread(activity, activity.progressBar).start();
            new MaskGenerationTask(new EraseHost(23, activity), activity, activity.progressBar).execute();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen has no title bar and no status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_erase);
        frameView = findViewById(R.id.frameFront);
        strokeSeekBar = findViewById(R.id.seekBar);
        opacitySeekBar = findViewById(R.id.seekBar2);
        // The opacity bar runs from 0 to 200 instead of the default 100.
        opacitySeekBar.setMax(200);
        seekBarLayout = findViewById(R.id.sbLayout);
        eraseIcon = findViewById(R.id.erase);
        wandIcon = findViewById(R.id.wand);
        redrawIcon = findViewById(R.id.redraw);
        zoomIcon = findViewById(R.id.zoom);
        doneButton = findViewById(R.id.Done);
        redoLayout = findViewById(R.id.Redo);
        undoLayout = findViewById(R.id.Undo);
        backButton = findViewById(R.id.Back);
        eraseLayout = findViewById(R.id.imageButton10);
        wandLayout = findViewById(R.id.imageButton11);
        redrawLayout = findViewById(R.id.imageButton12);
        zoomLayout = findViewById(R.id.btn_zoom);
        doneButton.setOnClickListener(this);
        redoLayout.setOnClickListener(this);
        undoLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        eraseLayout.setOnClickListener(this);
        wandLayout.setOnClickListener(this);
        redrawLayout.setOnClickListener(this);
        zoomLayout.setOnClickListener(this);
        drawingView = findViewById(R.id.drawView);
        editorIntent = new Intent(this, Jacket_Editor.class);

        // The screen opens almost as the zoom button leaves it: default icons, zoom icon tinted,
        // seek bars hidden and DrawingView mode 5, but without the zoom_yellow drawable.
        int selectedColor = getResources().getColor(R.color.textColorPrimaryInverse);
        resetToolIcons();
        zoomIcon.setColorFilter(selectedColor);
        seekBarLayout.setVisibility(View.GONE);
        drawingView.setMODE(5);
        drawingView.invalidate();

        // The waiting dialog cannot be cancelled, so the back key cannot close it while it is
        // shown; here it is only built.
        waitingDialog = new Dialog(this, R.style.TransparentBackground);
        waitingDialog.setContentView(R.layout.server_waiting_dialog);
        waitingDialog.setCancelable(false);
        // Runnable 0 runs on the main thread one second after onCreate. Runnable 1 runs on the UI
        // thread once frameView's queue reaches it.
        new Handler().postDelayed(new ActivityRunnable(this, 0), 1000);
        frameView.post(new ActivityRunnable(this, 1));
        // opacitySeekBar gets listener variant 0 and strokeSeekBar gets variant 1.
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        strokeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    @Override
    public void onClick(View view) {
        // normalColor tints whichever tool was just picked, after every click has cleared all four
        // icon tints.
        int normalColor = getResources().getColor(R.color.textColorPrimaryInverse);
        getResources().getColor(R.color.colorPrimary);
        eraseIcon.setColorFilter(null);
        redrawIcon.setColorFilter(null);
        wandIcon.setColorFilter(null);
        zoomIcon.setColorFilter(null);
        // Back, Done, Redo and Undo return early. Only the four tool cases reach the shared
        // invalidate at the end.
        switch (view.getId()) {
            case R.id.Back:
                finish();
                return;
            case R.id.Done:
                // The final bitmap travels through the static Home_Page.resultBitmap. With
                // editMode 0 a new Jacket_Editor is opened. Any other value writes a copy to
                // Jacket_Editor's static currentBitmap and shows the bitmap in its static
                // selectPicView.
                Home_Page.resultBitmap = drawingView.getFinalBitmap();
                if (Home_Page.editMode == 0) {
                    startActivity(editorIntent);
                } else {
                    Jacket_Editor.currentBitmap = Bitmap.createBitmap(Home_Page.resultBitmap);
                    Jacket_Editor.selectPicView.setImageBitmap(Home_Page.resultBitmap);
                }
                // Closes the crop screen through its static instance as well as this screen, so
                // that instance must be set before Done is pressed.
                Crop_squre_first.instance.finish();
                finish();
                return;
            case R.id.Redo: {
                ArrayList historyList = drawingView.historyList;
                Log.i("testings", (drawingView.currentIndex + 1 >= historyList.size()) + " Curindx "
                        + drawingView.currentIndex + " " + historyList.size());
                // Redo moves forward only while a later history entry exists. With 3 entries and
                // currentIndex 1 it goes to 2; at 2 nothing changes. The view is reset to
                // originalBitmap before applyHistory runs with the new index.
                if (drawingView.currentIndex + 1 < historyList.size()) {
                    drawingView.setImageBitmap(drawingView.originalBitmap);
                    drawingView.currentIndex++;
                    drawingView.applyHistory();
                }
                drawingView.invalidate();
                return;
            }
            case R.id.Undo: {
                // Undo resets the view to originalBitmap even when nothing is undone. The index
                // drops by one while it is 0 or more, so it can reach -1, and applyHistory then
                // runs with the lower index.
                drawingView.setImageBitmap(drawingView.originalBitmap);
                ArrayList historyList = drawingView.historyList;
                Log.i("testings", "Performing UNDO Curindx " + drawingView.currentIndex + "  " + historyList.size());
                if (drawingView.currentIndex >= 0) {
                    drawingView.currentIndex--;
                    drawingView.applyHistory();
                    Log.i("testings", " Curindx " + drawingView.currentIndex + "  " + historyList.size());
                }
                drawingView.invalidate();
                return;
            }
            case R.id.btn_zoom:
                resetToolIcons();
                zoomIcon.setImageResource(R.drawable.zoom_yellow);
                zoomIcon.setColorFilter(normalColor);
                seekBarLayout.setVisibility(View.GONE);
                drawingView.setMODE(5);
                break;
            // Erase (mode 1) and redraw (mode 4) show the seek bars, while zoom (mode 5) and wand
            // (mode 2) hide them.
            case R.id.imageButton10:
                resetToolIcons();
                eraseIcon.setColorFilter(normalColor);
                seekBarLayout.setVisibility(View.VISIBLE);
                drawingView.setMODE(1);
                break;
            case R.id.imageButton11:
                resetToolIcons();
                wandIcon.setColorFilter(normalColor);
                seekBarLayout.setVisibility(View.GONE);
                // Only the wand tool turns on touchEnabled and registers drawingView as its own
                // touch listener; the other tools leave those settings as they were.
                drawingView.touchEnabled = true;
                drawingView.setOnTouchListener(drawingView);
                drawingView.setMODE(2);
                break;
            case R.id.imageButton12:
                resetToolIcons();
                redrawIcon.setColorFilter(normalColor);
                seekBarLayout.setVisibility(View.VISIBLE);
                drawingView.setMODE(4);
                break;
            default:
                return;
        }
        drawingView.invalidate();
    }

    /**
     * Puts every tool icon back to its unselected drawable, which also replaces zoom_yellow after
     * a zoom click.
     */
    public final void resetToolIcons() {
        zoomIcon.setImageResource(R.drawable.zoom);
        eraseIcon.setImageResource(R.drawable.eraser);
        wandIcon.setImageResource(R.drawable.magic_wand);
        redrawIcon.setImageResource(R.drawable.draw);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // The back key closes this screen directly, with no confirmation.
        finish();
    }
}
