/*
 * Starts the shared ads manager once per process when the application is created, guarding its
 * state with two locks. The first lock decides whether this call adds its callback to an
 * initialization already running, returns because initialization has finished, or becomes the one
 * call that starts it; only that last path continues. The second lock configures the client and
 * then picks the thread that runs initialization from two flag pairs. Public static fields hold ad
 * unit ids and values shared between screens, such as the bitmap the background screen stores when
 * it saves.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.Application;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.RemoteException;

import unnamed.RequestConfig;
import unnamed.AdLog;
import unnamed.InitListener;
import unnamed.ConfigParcel;
import unnamed.NoopAdListener;
import unnamed.BooleanFlagKey;
import unnamed.InitFlagGroup;
import unnamed.FlagRegistry;
import unnamed.AdsConfig;
import unnamed.AdsManager;
import unnamed.Executors;
import unnamed.InitRunnable;
import unnamed.InitCallback;

public class MyApplication extends Application {
    public static String appOpenAdUnitId = "YOUR_AD_UNIT_ID_1";
    public static String interstitialAdUnitId1 = "YOUR_AD_UNIT_ID_2";
    public static String interstitialAdUnitId2 = "YOUR_AD_UNIT_ID_1";
    public static String interstitialAdUnitId3 = "YOUR_AD_UNIT_ID_3";
    public static String interstitialAdUnitId4 = "YOUR_AD_UNIT_ID_4";
    public static String interstitialAdUnitId5 = "YOUR_AD_UNIT_ID_5";
    public static Bitmap sharedBitmap;
    public static int backAdShown;
    public static int width2;
    public static int showNativeAdNext;
    public static int height2;
    public static int splashAdOn;
    public static String nativeAdUnitId = "YOUR_AD_UNIT_ID_6";
    public static String bannerAdUnitId1 = "YOUR_AD_UNIT_ID_7";
    public static String bannerAdUnitId2 = "YOUR_AD_UNIT_ID_2";


    @Override
    public final void onCreate() {
        super.onCreate();

        InitCallback initCallback = new InitCallback();
        final AdsManager adsManager = AdsManager.getInstance();
        // isInitializing is checked and set inside one critical section, so two concurrent calls
        // cannot both start initialization; a later caller only adds its callback to the listener
        // list.
        synchronized (adsManager.lock) {
            if (adsManager.isInitializing) {
                adsManager.listeners.add(initCallback);
                return;
            }
            if (adsManager.isInitialized) {
                adsManager.getInitializationStatus();
                return;
            }
            adsManager.isInitializing = true;
            adsManager.listeners.add(initCallback);
        }
        synchronized (adsManager.settingManagerLock) {
            try {
                adsManager.ensureClient(this);
                adsManager.client.setInitListener(new InitListener(adsManager));
                adsManager.client.setAdListener(new NoopAdListener());
                RequestConfig config = adsManager.requestConfiguration;
                // The configuration is sent only when the child-directed or under-age tag differs
                // from -1; with both at -1 nothing is sent. A failure here is logged on its own,
                // so the listeners set above stay in place.
                if (config.childDirectedTag != -1 || config.underAgeTag != -1) {
                    try {
                        adsManager.client.setRequestConfiguration(new ConfigParcel(config));
                    } catch (RemoteException e) {
                        AdLog.logError("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                AdLog.logWarning("MobileAdsSettingManager initialization failed", e);
            }
            AdsConfig.initialize(this);
            BooleanFlagKey threadFlag = AdsConfig.backgroundInitFlag;
            // The background executor needs both the group flag and the registry flag to be true.
            // Otherwise the secondary executor is tried with the same registry flag, and if
            // neither pair holds, initialization runs on the thread that called onCreate.
            if ((Boolean) InitFlagGroup.backgroundInit.get()
                    && (Boolean) FlagRegistry.instance.flags.get(threadFlag)) {
                AdLog.logInfo("Initializing on bg thread");
                Executors.backgroundExecutor.execute(new InitRunnable(adsManager, this, 0));
            } else if ((Boolean) InitFlagGroup.secondaryInit.get()
                    && (Boolean) FlagRegistry.instance.flags.get(threadFlag)) {
                Executors.secondaryExecutor.execute(new InitRunnable(adsManager, this, 1));
            } else {
                AdLog.logInfo("Initializing on calling thread");
                adsManager.startInitialization(this);
            }
        }
    }
}
