/*
 * Runs the screen that places a suit image over the user's photo and lets them adjust and decorate
 * the result. onCreate shows Home_Page.resultBitmap in selectPicView, loads the chosen suit from
 * AppData.suits into jacketView through Glide, adds a banner ad, and hands each button, grid, seek
 * bar and sticker list to its own listener class, passing this activity. Several views and bitmaps
 * are static (selectPicView, jacketView, currentBitmap, colorsLayout, stickerRecycler, editState),
 * so other screens such as the erase screen can read and replace the photo through the class
 * rather than an instance. Back closes any open panel first and only then asks before closing. A
 * photo picked under request code 2 goes on to the crop screen. The two static helpers turn a
 * two-finger MotionEvent into an angle and a distance.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;

import java.util.ArrayList;

import unnamed.CloseEditorNoListener;
import unnamed.NextSuitClickListener;
import unnamed.GridCancelClickListener;
import unnamed.PhotosClickListener;
import unnamed.AdConfig;
import unnamed.AdRequest;
import unnamed.SuitClickListener;
import unnamed.FaceColorClickListener;
import unnamed.AdSize;
import unnamed.GridItemClickListener;
import unnamed.BannerAdView;
import unnamed.StickerScrollListener;
import unnamed.JacketTouchListener;
import unnamed.AppData;
import unnamed.SeekBarListener;
import unnamed.EditState;
import unnamed.GridSuitAdapter;
import unnamed.ResetClickListener;
import unnamed.PhotoAdapter;
import unnamed.StickerClickListener;
import unnamed.EraseClickListener;
import unnamed.ChangeSuitClickListener;
import unnamed.ChangePhotoClickListener;
import unnamed.BaseActivity;
import unnamed.FlipClickListener;
import unnamed.PrevSuitClickListener;
import unnamed.ImageTouchListener;
import unnamed.StickerTouchCallback;
import unnamed.SaveClickListener;
import unnamed.CloseEditorYesListener;

public class Jacket_Editor extends BaseActivity {

    /**
     * Set in onCreate, so each newly created editor replaces the one stored before it.
     */
    public static Jacket_Editor instance;

    // Layouts
    public LinearLayout
            gridLayout, gridCancelLayout, photosLayout, suitLayout,
            flipLayout, changePhotoLayout, changeSuitLayout, eraseLayout,
            stickerLayout, faceColorLayout, saveLayout, bannerLayout;

    /**
     * Static because onBackPressed and code outside this class both reach the colour panel through
     * the class.
     */
    public static LinearLayout colorsLayout;

    // Buttons & SeekBars
    public ImageButton resetButton;
    public Button photosButton, suitButton;
    public SeekBar brightnessSeek, contrastSeek, saturationSeek;

    // ImageViews
    public static ImageView selectPicView, jacketView;
    public ImageView prevSuitView, nextSuitView;

    // Suits
    public int suitIndex = 0;
    /**
     * Raw list created empty in onCreate and not filled anywhere in this class.
     */
    public ArrayList itemList;
    public GridView suitGrid;

    // Others
    public RelativeLayout rootLayout;
    public static RecyclerView stickerRecycler;
    public BannerAdView adView;
    /**
     * Never assigned in this class, so onResume has to cope with it being null.
     */
    public static EditState editState;
    public GridSuitAdapter suitAdapter;

    /**
     * Full display size in pixels, read from the application resources in onCreate.
     */
    public static int screenWidth, screenHeight;

    // Variables
    public float[] matrixValues = null;
    public final Matrix matrix = new Matrix();
    public final PointF midPoint = new PointF();
    public int touchMode = 0;
    public float oldDistance = 1f;
    public float zoomScale;
    public final Matrix savedMatrix = new Matrix();
    public final PointF startPoint = new PointF();
    /**
     * The photo being edited: onCreate points it at Home_Page.resultBitmap, and the erase screen
     * replaces it with its result when Done is pressed.
     */
    public static Bitmap currentBitmap;
    public static Bitmap jacketBitmap;
    public Bitmap bitmap;
    public boolean busy = false;

    /**
     * Back works in two stages: the first press closes open panels, and a press with nothing open
     * asks whether to leave.
     */
    @Override
    public final void onBackPressed() {
        // If any one of the three panels is showing, all three are hidden and the activity stays.
        // For example, with only the sticker list open, one press hides it, and the next press
        // reaches the dialog.
        if (gridLayout.getVisibility() == View.VISIBLE
                || stickerRecycler.getVisibility() == View.VISIBLE
                || colorsLayout.getVisibility() == View.VISIBLE) {

            gridLayout.setVisibility(View.GONE);
            stickerRecycler.setVisibility(View.GONE);
            colorsLayout.setVisibility(View.GONE);

        } else {
            try {
                final Dialog dialog = new Dialog(this);
                // A transparent window background lets the dialog layout's own shape show without
                // the default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent
                );
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(ixlarel.menjacket.photoeditor.photosuit.effect.R.layout.popup_dailog_editor_back);

                TextView text = dialog.findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.txtmsg);
                text.setText("Close Editor?");

                Button yes = dialog.findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btyesss);
                // Yes gets both the activity and the dialog, while No gets only the dialog.
                yes.setOnClickListener(new CloseEditorYesListener(this, dialog));

                Button no = dialog.findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btnooo);
                no.setOnClickListener(new CloseEditorNoListener(dialog));

                dialog.show();
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title must be requested off before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(ixlarel.menjacket.photoeditor.photosuit.effect.R.layout.jacket_editor);

        itemList = new ArrayList();
        jacketView = (ImageView) findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.jacket_suit);
        // Static field written through this; it is the same field declared above.
        this.instance = this;

        suitIndex = 0;
        // Home_Page.selectedSuitIndex must be a valid index into AppData.suits, or get throws before
        // any view below is wired.
        Glide.with(this)
                .load(AppData.suits.get(Home_Page.selectedSuitIndex).image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ixlarel.menjacket.photoeditor.photosuit.effect.R.drawable.suit_load)
                .into(jacketView);

        gridLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.gride_lay);
        gridCancelLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.grid_cancle);
        flipLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Flip);
        changePhotoLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Change_Photo);
        changeSuitLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Change_Suit);
        eraseLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Erase);
        stickerLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Sticker);
        colorsLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.colors_linearlayout);
        faceColorLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.FaceColor);
        saveLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Save);
        resetButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.reset_seek_button);
        photosLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btn_Photos_lay);
        suitLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btn_Suit_lay);
        photosButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btn_Photos);
        suitButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btn_Suit);
        brightnessSeek = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.brightseek);
        contrastSeek = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.contrastseek);
        saturationSeek = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.saturationseek);
        rootLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Rootrelative);
        prevSuitView = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btn_pre_suit);
        nextSuitView = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.btn_next_suit);

        suitGrid = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.grid_suit1);

        bannerLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Bannerad);
        // The banner view is built in code, added to the Bannerad container, and given its size
        // before loadAd is called.
        adView = new BannerAdView(this);

        adView.setAdUnitId(MyApplication.bannerAdUnitId2);
        bannerLayout.addView(adView);

        AdConfig adConfig = new AdConfig(28);
        AdRequest adRequest = new AdRequest(adConfig);

        // Get the display metrics to calculate the banner size.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp for the adaptive banner; for example, 1080 px at density 2.75
        // gives 392.7, which the cast truncates to 392.
        int screenWidthDp = (int) (widthPixels / density);
        AdSize adSize = AdSize.getAdaptiveSize(this, screenWidthDp);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // With an empty suit list the grid gets no adapter, so it shows nothing.
        if (AppData.suits.size() > 0) {
            suitAdapter = new GridSuitAdapter(this, AppData.suits, 1);
            suitGrid.setAdapter(suitAdapter);
            suitAdapter.notifyDataSetChanged();
        }

        stickerRecycler = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Rec_sticker);

        ImageView paintImageView = (ImageView) findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.background);

        screenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        screenHeight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        selectPicView = (ImageView) findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.select_pic);

        RelativeLayout relativeLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.relative);
        RelativeLayout demo1 = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.demo_rel);

        currentBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        // currentBitmap now refers to the same Bitmap object that Home_Page produced, which is
        // what selectPicView shows.
        currentBitmap = Home_Page.resultBitmap;

        selectPicView.setImageBitmap(currentBitmap);
        selectPicView.setOnTouchListener(new ImageTouchListener(3, this));

        Home_Page.typeFirst = 0;
        prevSuitView.setOnClickListener(new PrevSuitClickListener(this));
        nextSuitView.setOnClickListener(new NextSuitClickListener(this));
        gridCancelLayout.setOnClickListener(new GridCancelClickListener(this));
        suitGrid.setOnItemClickListener(new GridItemClickListener(this, 2));
        photosLayout.setOnClickListener(new PhotosClickListener(this));
        suitLayout.setOnClickListener(new SuitClickListener(this));
        saveLayout.setOnClickListener(new SaveClickListener(this));

        // Raising jacketView to the front draws the suit above its siblings. Because a disabled
        // view does not pass touches to its OnTouchListener, JacketTouchListener stays idle until
        // something enables jacketView.
        jacketView.setOnTouchListener(new JacketTouchListener());
        jacketView.bringToFront();
        jacketView.setEnabled(false);

        // setProgress is clamped to the bar's current max, so a start value above the default of
        // 100 would be cut before setMax runs. The values used here fit, leaving brightness at 50
        // of 120, contrast at 0 of 20 and saturation at 0 of 50.
        saturationSeek.setProgress(0);
        saturationSeek.setMax(50);

        brightnessSeek.setProgress(50);
        brightnessSeek.setMax(120);
        // The second SeekBarListener argument picks the bar: 1 for brightness, 2 for contrast and
        // 0 for saturation.
        brightnessSeek.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        saturationSeek.setProgress(0);
        saturationSeek.setMax(50);

        contrastSeek.setProgress(0);
        contrastSeek.setMax(20);
        contrastSeek.setOnSeekBarChangeListener(new SeekBarListener(this, 2));

        saturationSeek.setProgress(0);
        saturationSeek.setMax(50);
        saturationSeek.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

        resetButton.setOnClickListener(new ResetClickListener(this));

        // The horizontal sticker strip lists AppData.stickers. Taps reach StickerTouchCallback
        // through StickerScrollListener.
        PhotoAdapter photoAdapter = new PhotoAdapter(this, AppData.stickers, 1);
        stickerRecycler.setAdapter(photoAdapter);

        // Stickers scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        stickerRecycler.setLayoutManager(linearLayoutManager);

        stickerRecycler.addOnItemTouchListener(
                new StickerScrollListener(this, new StickerTouchCallback(19, this))
        );

        faceColorLayout.setOnClickListener(new FaceColorClickListener(this));
        stickerLayout.setOnClickListener(new StickerClickListener(this));
        eraseLayout.setOnClickListener(new EraseClickListener(this));
        changeSuitLayout.setOnClickListener(new ChangeSuitClickListener(this));
        changePhotoLayout.setOnClickListener(new ChangePhotoClickListener(this));
        flipLayout.setOnClickListener(new FlipClickListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Only request code 2 forwards the chosen
        // image Uri to the crop screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                // On RESULT_OK the intent is assumed to be non-null, because getData is called on
                // it without a check.
                Uri imageUri = data.getData();
                Intent cropIntent = new Intent(this, Crop_squre_first.class);
                // The picked Uri travels to the crop screen as a Parcelable extra under the key
                // "uri".
                cropIntent.putExtra("uri", imageUri);
                startActivity(cropIntent);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Marks the shared edit state as editing whenever the screen comes back. The catch covers the
     * case where editState was never set.
     */
    @Override
    public final void onResume() {
        super.onResume();

        try {
            editState.setInEdit(true);
        } catch (NullPointerException ignored) {}
    }

    /**
     * Returns the angle in degrees of the line from pointer 1 to pointer 0, from atan2, in the
     * range -180 to 180. For example, pointer 0 at (100,200) and pointer 1 at (100,100) give
     * atan2(100,0), which is 90. The event must carry at least two pointers.
     */
    public static float angleBetween(Jacket_Editor editor, MotionEvent event) {
        // getClass throws NullPointerException on a null editor; otherwise its result is not used.
        editor.getClass();
        return (float) Math.toDegrees(
                Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1))
        );
    }

    /**
     * Returns the straight-line distance between the first two pointers. For example, pointers at
     * (0,0) and (30,40) give sqrt(900+1600) = 50.
     */
    public static float distanceBetween(Jacket_Editor editor, MotionEvent event) {
        editor.getClass();
        return (float) Math.sqrt(((event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1))) +
                                ((event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1)))
        );
    }
}
