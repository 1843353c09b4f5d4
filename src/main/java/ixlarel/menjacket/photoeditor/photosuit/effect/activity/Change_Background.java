/*
 * Lets the user place the edited jacket picture over a chosen background, apply filters and save
 * the result. onCreate shows Jacket_Editor.jacketBitmap in the movable image view, schedules the
 * filter thumbnails, fills the horizontal background list and attaches click and touch listeners.
 * Each of those listeners receives this activity, so its public matrices, points, views and
 * dialogs act as state shared with them. saveImage writes a bitmap as a JPEG under the public
 * Pictures folder, and the two gesture helpers measure the line between the first two touch
 * pointers.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.photofilters.imageprocessors.Filter;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;
import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.ThumbnailScrollListener;
import unnamed.AppData;
import unnamed.PhotoAdapter;
import unnamed.BackgroundColorListener;
import unnamed.FilterClickListener;
import unnamed.SaveClickListener;
import unnamed.ItemSelectionListener;
import unnamed.FilterThumbnailTask;
import unnamed.MediaScanCallback;
import unnamed.TouchModeListener;
import unnamed.IndexedCallback;
import unnamed.BaseActivity;

public class Change_Background extends BaseActivity implements ItemSelectionListener {
    /**
     * Holds the most recently created instance and is overwritten on each onCreate, so other
     * classes can reach the live screen.
     */
    public static Change_Background instance;
    public static RecyclerView recview_background;
    public float[] colorMatrix1 = null;
    public float startAngle = 0.0f;

    public final Matrix matrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    public final String TAG = getClass().getSimpleName();
    public File myFile;
    public int touchMode = 0;

    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    public float scale = 1.0f;
    public Bitmap sourceBitmap;
    public Filter filter;
    public ImageView bg_btn, compButt, filter_btn, makable_pic, Bg_layout;
    public RecyclerView thumbList;
    public ProgressDialog progressDialog;
    public Dialog waitingDialog, diaSave;


    public RelativeLayout savelayout;

    static {
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws, so
        // this order cannot change.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.change_background);
        this.instance = this;

        bg_btn = (ImageView) findViewById(R.id.img_Bg);
        filter_btn = (ImageView) findViewById(R.id.Img_Filter);
        compButt = (ImageView) findViewById(R.id.Img_save);
        this.makable_pic = (ImageView) this.findViewById(R.id.makable_pic);
        Bg_layout = (ImageView) findViewById(R.id.Bg_layout);
        this.thumbList = (RecyclerView) findViewById(R.id.thumbnails);

        recview_background = (RecyclerView) findViewById(R.id.rec_bgs);

        waitingDialog = new Dialog(this, R.style.TransparentBackground);
        waitingDialog.setContentView(R.layout.waiting_dilog);
        waitingDialog.setCancelable(false);


        diaSave = new Dialog(this, R.style.TransparentBackground);
        diaSave.setContentView(R.layout.saving_dilog);
        diaSave.setCancelable(false);
        int Color = getResources().getColor(R.color.textColorPrimaryInverse);
        // Jacket_Editor.jacketBitmap must already be set when this activity starts.
        this.makable_pic.setImageBitmap(Jacket_Editor.jacketBitmap);

        // The orientation set on the next line replaces the one passed to the constructor, so the
        // thumbnails scroll horizontally.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager2.scrollToPosition(0);
        this.thumbList.setLayoutManager(linearLayoutManager2);
        this.thumbList.setHasFixedSize(true);
        Application context = this.getApplication();
        // The Handler is created on the main thread, so the posted thumbnail task runs there after
        // onCreate returns instead of inside it.
        Handler handler = new Handler();
        handler.post(new FilterThumbnailTask(this, context));

        this.savelayout = (RelativeLayout) findViewById(R.id.savelayout);

        bg_btn.setColorFilter(Color);


        bg_btn.setOnClickListener(new BackgroundColorListener(this, Color));

        filter_btn.setOnClickListener(new FilterClickListener(this, Color));
        compButt.setOnClickListener(new SaveClickListener(this));


        PhotoAdapter Content_Adapter1 = new PhotoAdapter(this, AppData.backgrounds, 0);

        recview_background.setAdapter((RecyclerView.Adapter) Content_Adapter1);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recview_background.setLayoutManager((RecyclerView.LayoutManager) linearLayoutManager1);
        recview_background.addOnItemTouchListener(new ThumbnailScrollListener(this, new IndexedCallback(17, this)));
        makable_pic.setOnTouchListener(new TouchModeListener(2, this));

    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the folder Pictures/<app_name>, creating it when missing, and names the file after
     * the current time in milliseconds, for example 1234567890.jpg. The bitmap is first placed in
     * MyApplication.sharedBitmap and then written at JPEG quality 100. Opening the stream throws
     * IOException if the file cannot be created.
     */
    public static void saveImage(Change_Background backgroundActivity, Bitmap b) throws IOException {
        OutputStream fout;

        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/"
                + backgroundActivity.getResources().getString(R.string.app_name));
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        String fname;
        fname = System.currentTimeMillis() + ".jpg";
        backgroundActivity.myFile = new File(myDir, fname);
        fout = new FileOutputStream(backgroundActivity.myFile);
        Log.e("edittt", "---image----" + backgroundActivity.myFile);
        MyApplication.sharedBitmap = b;
        String path = String.valueOf(backgroundActivity.myFile);
        b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
        fout.close();
        // Scanning registers the new file with the media store so galleries can list it; the
        // callback receives this activity.
        MediaScannerConnection.scanFile(backgroundActivity, new String[]{backgroundActivity.myFile.toString()}, null, new MediaScanCallback(0, backgroundActivity));
        Toast.makeText(backgroundActivity, "Saved Successfully", Toast.LENGTH_LONG).show();
    }

    /**
     * Returns the angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0,
     * using atan2(dy, dx). With pointer 0 at (100, 100) and pointer 1 at (0, 0), dx and dy are
     * both 100 and the result is 45. The event must hold at least two pointers.
     */
    public static float computeRotation(Change_Background backgroundActivity, MotionEvent event) {
        double x = (double) (event.getX(0) - event.getX(1));
        double y = (double) (event.getY(0) - event.getY(1));
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    /**
     * Returns the straight-line distance between the first two pointers. With dx = 3 and dy = 4 it
     * is sqrt(9 + 16) = 5. Like computeRotation, it needs two pointers in the event.
     */
    public static float computeSpan(Change_Background backgroundActivity, MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }
}
