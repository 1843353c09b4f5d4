package unnamed;

import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Maked_Preview;

import java.util.Timer;

/**
 * Album on Maked_Preview: asks for the interstitial, then AdFinishTimerTask (mode 0) closes the
 * editor screens and opens Saved_PhotoSuit once no ad is in the way.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final Maked_Preview activity;

    public AlbumClickListener(Maked_Preview activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdManager.showInterstitialAd(activity);
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new AdFinishTimerTask(activity, timer, 0), 0, 5);
    }
}
