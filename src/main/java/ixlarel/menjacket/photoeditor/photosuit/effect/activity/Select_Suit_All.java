/*
 * Shows the suit picker: a horizontal list of suits from AppData with their thumbnails, a grid of
 * Home_Page.recentItems, and a banner ad sized to the screen width. Taps in the list go through
 * RecyclerTouchListener and taps in the grid through GridItemClickListener, and each receives this
 * activity. When an image pick comes back with request code 1 and RESULT_OK, its Uri is forwarded
 * to Crop_squre_first under the "uri" extra. Any throwable raised during onCreate is rethrown
 * unchanged through sneakyThrow rather than being wrapped or caught.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;
import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AppData;
import unnamed.BannerAdView;
import unnamed.BaseActivity;
import unnamed.EraseHost;
import unnamed.GridItemClickListener;
import unnamed.GridSuitAdapter;
import unnamed.RecyclerTouchListener;
import unnamed.SuitListAdapter;

public class Select_Suit_All extends BaseActivity {
    /**
     * Assigned in onCreate before the layout is set, so it refers to the latest instance of this
     * screen.
     */
    public static Select_Suit_All instance;
    public GridSuitAdapter gridAdapter = null;
    public GridView gridView;
    public LinearLayout bannerContainer;
    public BannerAdView adView;
    public Dialog loadingDialog;
    public RecyclerView recyclerView;

    public SuitListAdapter suitListAdapter;
    /**
     * Loaded from the bundled font asset in onCreate and applied to the header text.
     */
    public Typeface typeface;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The no-title feature has to be requested before setContentView below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            instance = this;
            setContentView(R.layout.selecct_suit_all);
            AssetManager assetManager = getAssets();
            ArrayList suitList = AppData.suitList;
            // createFromAsset throws when the asset cannot be found, and that error reaches the
            // catch block and is rethrown.
            typeface = Typeface.createFromAsset(assetManager,  "Dyname SSi.ttf");
            ((TextView) findViewById(R.id.fhgdbn)).setTypeface(typeface);

            this.gridView = (GridView) findViewById(R.id.frames_grid);
            this.recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
            // Declares that adapter changes never resize the list itself, so the RecyclerView can
            // skip re-measuring on item updates.
            this.recyclerView.setHasFixedSize(true);
            getWindowManager().getDefaultDisplay();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            this.recyclerView.setLayoutManager(linearLayoutManager);

            // The banner is created in code and added into this container from the layout.
            bannerContainer=(LinearLayout)findViewById(R.id.Bannerad);
            adView = new BannerAdView(this);
            adView.setAdUnitId(MyApplication.bannerAdUnitId1);
            bannerContainer.addView(adView);
            AdConfig adConfig = new AdConfig(28);
            AdRequest adRequestBuilder = new AdRequest(adConfig);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // The width is converted from pixels to dp before asking for an adaptive size, for
            // example 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
            float widthPixels = (float) outMetrics.widthPixels;
            adView.setAdSize(AdSize.getAdaptiveSize(this, (int) (widthPixels / outMetrics.density)));
            adView.loadAd(adRequestBuilder);
           
            // The dialog uses a transparent-background style and is dismissed further down once
            // both adapters are attached.
            loadingDialog = new Dialog(this, R.style.TransparentBackground);
            this.loadingDialog.setContentView(R.layout.waiting_dilog);
            this.loadingDialog.show();

            // Both lists come from static AppData fields, so the list shows whatever is loaded
            // there when this screen opens.
            suitListAdapter = new SuitListAdapter(this, AppData.suitList, AppData.suitThumbnails);
            this.recyclerView.setAdapter(suitListAdapter);
            suitListAdapter.notifyDataSetChanged();

            // The grid shows Home_Page's static recentItems list.
            this.gridAdapter = new GridSuitAdapter(this, Home_Page.recentItems, 0);
            this.gridView.setAdapter(this.gridAdapter);
            this.gridAdapter.notifyDataSetChanged();
            loadingDialog.dismiss();
            this.gridView.setOnItemClickListener(new GridItemClickListener(this, 3));

            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new EraseHost(25, this)));
            } catch (Throwable th) {
            // Writing throw in front of the call satisfies the compiler's flow analysis; the call
            // itself never returns.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                Uri selectedImageURI = data.getData();
                Intent intent = new Intent(this, Crop_squre_first.class);
                // A Uri is Parcelable, so it travels as an extra and the crop screen reads it back
                // under the key "uri".
                intent.putExtra("uri", selectedImageURI);
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so this cast never fails and the original
        // throwable, checked or not, propagates as is.
        throw (T) thrown;
    }
}
