/*
 * Lists the images in the device media store whose album (bucket) name equals the app's name
 * string and shows them in a two-column grid, revealing an empty-state layout when none load.
 * onCreate fills the shared photos list once, and the adapter and onBackPressed both read it. Back
 * handling uses the static MyApplication.backAdShown flag as a two-step switch: with photos
 * present, the first press shows an ad, starts a timer task and sets the flag, and the next press
 * clears the flag and closes the screen.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;
import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.PhotoAdapter;
import unnamed.PhotoItem;
import unnamed.ScanTimerTask;

@SuppressLint("NewApi")
public class Saved_PhotoSuit extends BaseActivity {
    /**
     * Set in onCreate after the layout is inflated, so it points at the most recently created
     * instance of this screen.
     */
    public static Saved_PhotoSuit instance;
    /**
     * One item per matching media-store row, in cursor order; it is filled only in onCreate.
     */
    public ArrayList<PhotoItem> photos;
    public PhotoAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout noPhotosLayout;

    @Override
    public final void onBackPressed() {
        // A repeated back press, or one with no saved photos, closes the screen
        if (MyApplication.backAdShown != 0 || this.photos.size() < 1) {
            MyApplication.backAdShown = 0;
            finish();
            return;
        }
        // The timer fires at once and then every 5 ms, and the task receives this activity, the
        // timer itself and the value 2.
        AdManager.show(this);
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new ScanTimerTask(this, timer, 2), 0, 5);
        // With the flag set to 1, the next back press takes the first branch and finishes.
        MyApplication.backAdShown = 1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The no-title feature must be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.saved_photosuit);
            instance = this;
            noPhotosLayout = (LinearLayout) findViewById(R.id.ll_nofav);
            photos = new ArrayList<>();
            // Only the _data column, the file path, is read below; the other two columns are
            // fetched but unused.
            String[] projection = {"_data", "bucket_display_name", "_display_name"};
            String[] albumProjection = {getResources().getString(R.string.app_name)};
            // The ? placeholder is bound to the app name, so only images whose album name matches
            // exactly are returned, and the null sort order leaves ordering to the provider.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, "bucket_display_name = ?", albumProjection, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if the column is absent, and that exception
                    // lands in the catch below.
                    int columnIndex = cursor.getColumnIndexOrThrow("_data");
                    Log.e("amittt","-size=--"+cursor.getCount()); 
                    do {
                        Log.e("loaddtatat","-mediatype--"+cursor.getString(columnIndex)); 
                        PhotoItem photoItem = new PhotoItem(cursor.getString(columnIndex));
                        photos.add(photoItem);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                if (!photos.isEmpty()) {
                    Log.e("saveee","==sizeee===" +photos.get(0));
                }
            }
            
            recyclerView = (RecyclerView) findViewById(R.id.gridviewimage);
            adapter=new PhotoAdapter(this, photos);
            // A span count of 2 gives two photos per row.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            // Exceptions are swallowed, so any step after the failing one, such as attaching the
            // adapter, is simply skipped.
            e.toString();
        }
        // Runs after the try block, so the empty layout shows whenever no photos were loaded.
        if (this.photos.size() < 1) {
            this.noPhotosLayout.setVisibility(View.VISIBLE);
        }
    }
}
