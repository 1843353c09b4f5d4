/*
 * Runs the home screen. It goes full screen, stores itself in the static instance, builds a
 * waiting dialog and an exit dialog, starts ads and wires the start, saved, rate and policy
 * buttons. When online it clears AppData.dataList and starts a ServerRequestTask with arguments 0,
 * 0. It starts a second one with 1, 0 if a stored count is 1 or less; offline it shows a toast.
 * Its static fields carry state between screens: EraseActivity reads editMode and writes
 * resultBitmap.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import unnamed.AdLoader;
import unnamed.AppData;
import unnamed.StartClickListener;
import unnamed.AdManager;
import unnamed.SavedClickListener;
import unnamed.RateClickListener;
import unnamed.PolicyClickListener;
import unnamed.ExitYesListener;
import unnamed.ExitNoListener;
import unnamed.ServerRequestTask;
import unnamed.BaseActivity;

public class Home_Page extends BaseActivity {
    public static final ArrayList savedItems = new ArrayList();
    public static final ArrayList recentItems = new ArrayList();
    public static int initialCount = 0;
    public static int initialState = 0;
    public static int selectedSuitIndex;
    /**
     * With 0, EraseActivity's Done opens Jacket_Editor; with any other value, Done updates
     * Jacket_Editor's static bitmap and view.
     */
    public static int editMode;
    public static int typeFirst = 1;
    public static int typeSecond = 2;
    public static Home_Page instance;
    /**
     * Written by EraseActivity's Done button.
     */
    public static Bitmap resultBitmap;
    public ImageView startButton, savedButton, rateButton;
    public Dialog waitingDialog;
    public Dialog exitDialog;
    public int retryCount;
    public String deviceId;
    public AdLoader adLoader;

    /**
     * Serves as the SharedPreferences key for the count checked at the end of onCreate.
     */
    public final String appName = "Men_Jacket_Photo_Editor_2017(Cool_Apps)";
    public String pendingText = null;
    public SharedPreferences prefs;

    /**
     * Joins every line with no separator, because readLine strips line endings: lines "a" and "b"
     * give "ab". The given stream is closed only after the end is reached.
     */
    public static String readStreamToString(BufferedInputStream reader) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(reader));
        StringBuilder sb = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                reader.close();
                return sb.toString();
            }
            sb.append(readLine);
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the result is false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_page);
        instance = this;
        startButton = findViewById(R.id.btn_start);
        savedButton = findViewById(R.id.btn_saved);
        rateButton = findViewById(R.id.rate_us);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The waiting dialog cannot be cancelled, so the back key cannot close it; this method
        // builds it but never shows it.
        waitingDialog = new Dialog(this, R.style.TransparentBackground);
        waitingDialog.setContentView(R.layout.server_waiting_dialog);
        waitingDialog.setCancelable(false);
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so the back key dismisses the exit dialog.
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.exit_dialogueexit);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent exit dialog covers the whole window.
        exitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The FancyButton casts throw ClassCastException if the dialog layout holds another view
        // type under these ids.
        View exitYesButton = (FancyButton) exitDialog.findViewById(R.id.yes);
        View exitNoButton = (FancyButton) exitDialog.findViewById(R.id.exit);
        exitYesButton.setOnClickListener(new ExitYesListener(this));
        exitNoButton.setOnClickListener(new ExitNoListener(this));
        AdManager.initialize(this);
        AdManager.loadNativeAd(this, findViewById(R.id.native_ads));
        // AppData.dataList is static, so it is cleared each time this screen is created, before
        // the request below runs.
        AppData.dataList.clear();
        // Connectivity is checked fresh here and again further down. When offline, no request is
        // sent and a long toast is shown.
        if (isNetworkConnected(this)) {
            new ServerRequestTask(this, 0, 0).execute("");
        } else {
            Toast.makeText(this, "Connect To InterNet", Toast.LENGTH_LONG).show();
        }
        startButton.setOnClickListener(new StartClickListener(this));
        savedButton.setOnClickListener(new SavedClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
        ((TextView) findViewById(R.id.policy)).setOnClickListener(new PolicyClickListener(this));
        if (isNetworkConnected(this)) {
            // The stored count is 0 when the key is absent, so a first run sends the second
            // request; a value of 2 or more skips it.
            int savedVal = prefs.getInt(appName, 0);
            if (savedVal <= 1)
                new ServerRequestTask(this, 1, 0).execute();
        }
    }

    @Override
    public final void onBackPressed() {
        // The back key shows the exit dialog instead of finishing; its yes and no listeners decide
        // what happens next.
        exitDialog.show();
    }
}
