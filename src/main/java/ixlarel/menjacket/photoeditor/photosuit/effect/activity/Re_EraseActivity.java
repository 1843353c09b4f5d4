/*
 * Lets the user erase or redraw parts of the editor's current photo in a DrawingView and then
 * hands the result back. onCreate loads Jacket_Editor.currentBitmap into the view and starts in
 * mode 5, the same mode the zoom button selects. A single onClick handles every button by view id.
 * Undo and redo reset the view to its originalBitmap, move currentIndex through its history list
 * and call applyHistory. Done writes the final bitmap into Jacket_Editor.currentBitmap and
 * selectPicView before finishing, while back and Back_re finish without writing anything.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView;

import unnamed.EraseSeekListener;
import unnamed.BaseActivity;

public class Re_EraseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the image, tool mode, history list and currentIndex that onClick reads and changes for
     * undo and redo.
     */
    public DrawingView drawView;

    public ImageView eraseIcon, redrawIcon, zoomIcon;
    public LinearLayout seekLayout;

    /**
     * Every one of these buttons, plus backButton and doneText, sends its clicks to this
     * activity's onClick.
     */
    public LinearLayout paletteButton, eraseButton, redrawButton, zoomButton, undoButton, redoButton;
    public ImageButton backButton;
    public SeekBar sizeSeek, opacitySeek;
    public TextView doneText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(ixlarel.menjacket.photoeditor.photosuit.effect.R.layout.activity_reerase);
        sizeSeek = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.seekBar);
        opacitySeek = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.seekBar2);
        // Only the opacity bar gets a range in code (0 to 200); the size bar keeps the range from
        // its layout.
        opacitySeek.setMax(200);
        seekLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.sbLayout);
        eraseIcon = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.erase);
        redrawIcon = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.redraw);
        zoomIcon = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.zoom);
        doneText = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Done_re);

        redoButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Redo_re);
        undoButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Undo_re);
        backButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Back_re);
        eraseButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.imageButton10);
        paletteButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.imageButton11);
        redrawButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.imageButton12);
        zoomButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btn_zoom);
        doneText.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);
        paletteButton.setOnClickListener(this);
        redrawButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        drawView = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.drawView);
        // Reads the static set by Jacket_Editor, so the editor must have been created first.
        drawView.setImageBitmap(Jacket_Editor.currentBitmap);
        // The second EraseSeekListener argument tells the bars apart: 0 for opacity and 1 for
        // size.
        opacitySeek.setOnSeekBarChangeListener(new EraseSeekListener(this, 0));
        sizeSeek.setOnSeekBarChangeListener(new EraseSeekListener(this, 1));
        int mirrorColor = getResources().getColor(ixlarel.menjacket.photoeditor.photosuit.effect.R.color.textColorPrimaryInverse);
        // The start state matches the zoom button: seek bars hidden, zoom icon tinted and mode 5.
        seekLayout.setVisibility(View.GONE);
        zoomIcon.setColorFilter(mirrorColor);
        drawView.setMODE(5);
        drawView.invalidate();
    }

    /**
     * Leaves without touching Jacket_Editor.currentBitmap, so edits made here are not carried
     * back.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * First clears the tint on all three tool icons, so that at most the tool picked below ends up
     * highlighted.
     */
    @Override
    public void onClick(View view) {
        int mirrorColor = getResources().getColor(ixlarel.menjacket.photoeditor.photosuit.effect.R.color.textColorPrimaryInverse);
        getResources().getColor(ixlarel.menjacket.photoeditor.photosuit.effect.R.color.colorPrimary);

        eraseIcon.setColorFilter(null);
        redrawIcon.setColorFilter(null);
        zoomIcon.setColorFilter(null);

        int id = view.getId();
        // The ids are checked in this order: Back_re falls through to the final finish, Done_re
        // saves and finishes, then Redo_re and Undo_re, and the remaining ids go to the switch.
        if (id != ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Back_re) {
            if (id != ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Done_re) {
                if (id != ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Redo_re) {
                    if (id != ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Undo_re) {
                        switch (id) {
                            // Zoom uses mode 5 and hides the size and opacity bars.
                            case ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btn_zoom:
                                resetToolIcons();
                                zoomIcon.setColorFilter(mirrorColor);
                                seekLayout.setVisibility(View.GONE);
                                drawView.setMODE(5);

                                break;
                            // Erase uses mode 1 and shows the seek bars.
                            case ixlarel.menjacket.photoeditor.photosuit.effect.R.id.imageButton10:
                                resetToolIcons();
                                eraseIcon.setColorFilter(mirrorColor);
                                seekLayout.setVisibility(View.VISIBLE);
                                drawView.setMODE(1);

                                break;
                            // Redraw uses mode 4 and shows the seek bars.
                            case ixlarel.menjacket.photoeditor.photosuit.effect.R.id.imageButton12:
                                resetToolIcons();
                                redrawIcon.setColorFilter(mirrorColor);
                                seekLayout.setVisibility(View.VISIBLE);
                                drawView.setMODE(4);

                                break;
                            // Any other id, including the palette button, returns here after the
                            // tints were cleared and without invalidating the view.
                            default:
                                return;
                        }

                        drawView.invalidate();

                        return;
                    }
                    // Undo resets the view to originalBitmap before stepping back. The index drops
                    // only while it is 0 or more, so it bottoms out at -1: from 0 one undo gives
                    // -1, and further undos leave it there.
                    drawView.setImageBitmap(drawView.originalBitmap);
                    Log.i("testings", "Performing UNDO Curindx " + drawView.currentIndex + "  " + drawView.history.size());
                    if (drawView.currentIndex >= 0) {
                        drawView.currentIndex--;

                        drawView.applyHistory();
                        Log.i("testings", " Curindx " + drawView.currentIndex + "  " + drawView.history.size());
                    }
                    drawView.invalidate();
                    return;
                }
                Log.i("testings", (drawView.currentIndex + 1 >= drawView.history.size()) + " Curindx " + drawView.currentIndex + " " + drawView.history.size());
                // Redo moves forward only while a later history entry exists. With 3 entries,
                // index 1 becomes 2 and then stops.
                if (drawView.currentIndex + 1 < drawView.history.size()) {
                    drawView.setImageBitmap(drawView.originalBitmap);
                    drawView.currentIndex++;

                    drawView.applyHistory();
                }
                drawView.invalidate();
                return;
            }

            //Sets the currently edited bitmap to the result of the eraser, removal or redraw of the foreground.
            final Bitmap edited = drawView.getFinalBitmap();
            // Both the editor's static bitmap and its static selectPicView are updated, so the
            // editor shows the result once this screen finishes.
            Jacket_Editor.currentBitmap = Bitmap.createBitmap(edited);
            Jacket_Editor.selectPicView.setImageBitmap(edited);

            finish();
            return;
        }

        finish();
    }


    /**
     * Puts back the base drawables of the three tool icons; onClick calls it before tinting the
     * chosen tool.
     */
    public final void resetToolIcons() {
        zoomIcon.setImageResource(ixlarel.menjacket.photoeditor.photosuit.effect.R.drawable.zoom);
        eraseIcon.setImageResource(ixlarel.menjacket.photoeditor.photosuit.effect.R.drawable.eraser);
        redrawIcon.setImageResource(ixlarel.menjacket.photoeditor.photosuit.effect.R.drawable.draw);
    }
}
