/*
 * Shows the finished image stored in MyApplication.sharedBitmap, with home, album and back
 * buttons, each handled by a listener class that receives this activity. Each time the screen is
 * created it places either a banner ad or a native ad, switching between the two through the
 * shared flag MyApplication.showNativeAdNext. Pressing back shows an interstitial ad and starts a
 * timer that keeps running AdFinishTimerTask.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;

import java.util.Timer;

import unnamed.AdFinishTimerTask;
import unnamed.AdConfig;
import com.bumptech.glide.RequestBuilder;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.BannerAdView;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import unnamed.AdManager;
import unnamed.MainImageClickListener;
import unnamed.HomeClickListener;
import unnamed.BackClickListener;
import unnamed.AlbumClickListener;
import unnamed.BaseActivity;

public class Maked_Preview extends BaseActivity {

    public ImageView
            mainImage, homeButton, albumButton, backButton;

    public LinearLayout bannerLayout;
    public BannerAdView adView;

    /**
     * Does not call super.onBackPressed, so this method never finishes the activity itself; what
     * happens next is up to the timer task.
     */
    @Override
    public final void onBackPressed() {
        AdManager.showInterstitialAd(this);

        Timer timer = new Timer();
        // Runs at once and then every 5 ms at a fixed rate. The Timer object is handed to the
        // task, and no other code here keeps a reference to it.
        timer.scheduleAtFixedRate(new AdFinishTimerTask(this, timer, 1), 0, 5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(ixlarel.menjacket.photoeditor.photosuit.effect.R.layout.maked_preview);

        mainImage = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.main);
        homeButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Home);
        albumButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Album);

        backButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.back_btn);

        // Loads the in-memory bitmap with DiskCacheStrategy.NONE, so Glide writes nothing to its
        // disk cache. MyApplication.sharedBitmap must already hold the image when this screen
        // starts.
        RequestManager requestManager = Glide.with(this);
        Bitmap sharedBitmap = MyApplication.sharedBitmap;
        RequestBuilder<Drawable> requestBuilder = requestManager.load(sharedBitmap);
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        requestBuilder.apply(new RequestOptions().diskCacheStrategy(strategy)).into(mainImage);

        LinearLayout nativeAdLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.native_ads2);
        LinearLayout bannerAdLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Bannerad);

        bannerLayout = bannerAdLayout;

        // The flag flips on every visit: a value of 0 shows the banner and stores 1, and any other
        // value shows the native ad and stores 0. So the first preview gets a banner, the second a
        // native ad and the third a banner again.
        if (MyApplication.showNativeAdNext == 0) {
            bannerLayout.setVisibility(View.VISIBLE);
            nativeAdLayout.setVisibility(View.GONE);

            adView = new BannerAdView(this);

            adView.setAdUnitId(MyApplication.bannerAdUnitId1);
            bannerLayout.addView(adView);

            AdConfig adConfig = new AdConfig(28);
            AdRequest adRequest = new AdRequest(adConfig);

            // A fixed standard banner size is used here rather than one computed from the screen
            // width.
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);

            MyApplication.showNativeAdNext = 1;
        } else {
            bannerLayout.setVisibility(View.GONE);
            nativeAdLayout.setVisibility(View.VISIBLE);

            AdManager.showNativeAd(this, nativeAdLayout);

            MyApplication.showNativeAdNext = 0;
        }

        // Tapping the image, home, back and album each hand this activity to their own listener.
        mainImage.setOnClickListener(new MainImageClickListener(this));
        homeButton.setOnClickListener(new HomeClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        albumButton.setOnClickListener(new AlbumClickListener(this));
    }
}
