package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;

import java.util.Timer;

import unnamed.ExitTimerTask;
import unnamed.AdConfig;
import unnamed.dr0;
import unnamed.e3;
import unnamed.g3;
import unnamed.BannerAdView;
import unnamed.kr0;
import unnamed.CacheStrategy;
import unnamed.CacheStrategies;
import unnamed.or0;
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

    @Override
    public final void onBackPressed() {
        // The interstitial is requested first. The task then runs immediately and every 5 ms
        // after, and it receives its own timer.
        AdManager.showInterstitialAd(this);

        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new ExitTimerTask(this, timer, 1), 0, 5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(ixlarel.menjacket.photoeditor.photosuit.effect.R.layout.maked_preview);

        mainImage = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.main);
        homeButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Home);
        albumButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Album);

        backButton = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.back_btn);

        // Loads the shared bitmap from MyApplication into the preview image.
        kr0 requestManager = Glide.c(this).b(this);
        Bitmap sharedBitmap = MyApplication.sharedBitmap;
        Context context = requestManager.s;
        Glide glide = requestManager.r;
        dr0 requestBuilder = new dr0(glide, requestManager, Drawable.class, context).x(sharedBitmap);
        CacheStrategy strategy = CacheStrategies.defaultStrategy;
        requestBuilder.s(new or0().d(strategy)).w(mainImage);

        LinearLayout nativeAdLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.native_ads2);
        LinearLayout bannerAdLayout = findViewById(ixlarel.menjacket.photoeditor.photosuit.effect.R.id.Bannerad);

        bannerLayout = bannerAdLayout;

        // The static flag flips on every creation, so successive previews in one process alternate
        // between the banner ad and the native ad.
        if (MyApplication.displayHeightA == 0) {
            bannerLayout.setVisibility(View.VISIBLE);
            nativeAdLayout.setVisibility(View.GONE);

            adView = new BannerAdView(this);

            adView.setAdUnitId(MyApplication.interstitialAdUnitIdSecondary);
            bannerLayout.addView(adView);

            AdConfig adConfig = new AdConfig(28);
            e3 adRequest = new e3(adConfig);

            adView.setAdSize(g3.j);
            adView.a(adRequest);

            MyApplication.displayHeightA = 1;
        } else {
            bannerLayout.setVisibility(View.GONE);
            nativeAdLayout.setVisibility(View.VISIBLE);

            AdManager.showNativeAd(this, nativeAdLayout);

            MyApplication.displayHeightA = 0;
        }

        mainImage.setOnClickListener(new MainImageClickListener(this));
        homeButton.setOnClickListener(new HomeClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        albumButton.setOnClickListener(new AlbumClickListener(this));
    }
}
