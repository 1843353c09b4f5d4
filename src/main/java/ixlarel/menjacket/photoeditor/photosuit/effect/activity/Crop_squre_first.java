/*
 * Shows the image whose Uri arrives with the launching intent inside a crop view, where the user
 * picks an aspect ratio, a rotation or a circle shape before finishing. onCreate applies asset
 * fonts to the labels and routes every crop button to one shared click listener built with this
 * activity. It then starts in free crop mode and submits a task that loads the image into the crop
 * view. The listener and callback objects are fields created together with the activity, so they
 * exist before onCreate runs and can use its public crop view, Uri and waiting dialog.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import unnamed.EraseHost;
import unnamed.CropMode;
import unnamed.BackClickListener;
import unnamed.ButtonClickListener;
import unnamed.MultiTaskRunnable;
import unnamed.BaseActivity;
import unnamed.IndexedCallback;

public class Crop_squre_first extends BaseActivity {

    public CropImageView cropImageView;
    /**
     * Static reference to the most recently created instance, replaced on every onCreate.
     */
    public static Crop_squre_first instance;

    public Dialog waitingDialog;

    /**
     * One listener object is shared by all thirteen buttons wired further down.
     */
    public final ButtonClickListener buttonClickListener = new ButtonClickListener(this);
    public final IndexedCallback cropErrorCallback = new IndexedCallback(18, this);
    public final EraseHost loadErrorCallback = new EraseHost(22, this);
    public Uri imageUri = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.crop_sure_first);
        instance = Crop_squre_first.this;

        ((TextView) findViewById(R.id.header)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Bold.otf"));
        ((TextView) findViewById(R.id.free)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));
        ((TextView) findViewById(R.id.fitimage)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));
        ((TextView) findViewById(R.id.square)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));
        ((TextView) findViewById(R.id.circle)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));
        ((TextView) findViewById(R.id.circle_square)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));
        ((TextView) findViewById(R.id.font1)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));
        ((TextView) findViewById(R.id.font2)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));
        ((TextView) findViewById(R.id.font3)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));
        ((TextView) findViewById(R.id.font4)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));
        ((TextView) findViewById(R.id.font5)).setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));


        final ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new BackClickListener(this));


        // The launching intent must carry extras with a "uri" entry. With no extras at all,
        // getExtras() returns null and this line throws.
        imageUri = (Uri) getIntent().getExtras().get("uri");


        cropImageView = (CropImageView) findViewById(R.id.cropImageView);

        findViewById(R.id.Done).setOnClickListener(buttonClickListener);
        findViewById(R.id.buttonFitImage).setOnClickListener(buttonClickListener);
        findViewById(R.id.button1_1).setOnClickListener(buttonClickListener);
        findViewById(R.id.button3_4).setOnClickListener(buttonClickListener);
        findViewById(R.id.button4_3).setOnClickListener(buttonClickListener);
        findViewById(R.id.button9_16).setOnClickListener(buttonClickListener);
        findViewById(R.id.button16_9).setOnClickListener(buttonClickListener);
        findViewById(R.id.buttonFree).setOnClickListener(buttonClickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(buttonClickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(buttonClickListener);
        findViewById(R.id.buttonCustom).setOnClickListener(buttonClickListener);
        findViewById(R.id.buttonCircle).setOnClickListener(buttonClickListener);
        findViewById(R.id.buttonShowCircleButCropAsSquare).setOnClickListener(buttonClickListener);
        // Free mode starts the frame without a fixed aspect ratio.
        cropImageView.setCropMode(CropMode.FREE);


        // The waiting dialog cannot be dismissed by the back key or by touches outside it, so
        // whatever shows it must also dismiss it.
        waitingDialog = new Dialog(this, R.style.TransparentBackground);
        waitingDialog.setContentView(R.layout.waiting_dilog);
        waitingDialog.setCancelable(false);

        // load the picked image into the crop view in the background
        cropImageView.setInitialFrameScale(0.0F);
        // The task gets the crop view, the Uri and loadErrorCallback. Submitting it returns at
        // once, so onCreate does not wait for the image to decode.
        MultiTaskRunnable loadTask = new MultiTaskRunnable(cropImageView, imageUri, null, false, loadErrorCallback, 8);
        cropImageView.executor.submit(loadTask);


    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
