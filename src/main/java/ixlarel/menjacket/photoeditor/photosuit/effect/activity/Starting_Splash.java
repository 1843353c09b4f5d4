/*
 * Splash screen that, on each resume, checks whether a network connection is present and either
 * starts AdConfigLoader or, when offline, posts DelayedAction(4, this) after one second.
 * openNextScreen then routes to Home_Page when every required permission is granted and to
 * PermissionActivity otherwise. The required set depends on the platform level: READ_MEDIA_IMAGES
 * on Android 13 and above, and read plus write external storage below it. Because the check runs
 * in onPostResume, it repeats each time the splash comes back to the foreground.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import org.json.JSONArray;

import unnamed.AdConfigLoader;
import unnamed.BaseActivity;
import unnamed.DelayedAction;
import androidx.core.content.PermissionChecker;
import unnamed.ResourceLoader;

public class Starting_Splash extends BaseActivity {
	/**
	 * Equals PermissionChecker.PERMISSION_GRANTED (0), so any other result counts as not granted.
	 */
	public static final int grantedCode = 0;
	public final String[] storagePermissions = { Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };
	public final String[] mediaPermissions = { Manifest.permission.READ_MEDIA_IMAGES };

	public ResourceLoader loader = null;
	public JSONArray jsonItems = null;
	Handler handler = new Handler();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.starting_splash);
		Dialog loadingDialog = new Dialog(this, R.style.TransparentBackground);
		loadingDialog.setContentView(R.layout.ads_dilog);
	}

	@Override
	public final void onPostResume() {
		super.onPostResume();
		// getActiveNetworkInfo returns null when no network is active, which the null check
		// handles before isConnectedOrConnecting is called.
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// A connection that is still being set up also counts as present.
		boolean intenetPresent = activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting();

		if (intenetPresent) {
			new AdConfigLoader(this, 0).execute(new Void[0]);
		} else {
			new Handler().postDelayed(new DelayedAction(4, this), 1000);
		}
	}

	// Opens the home screen when all needed permissions are granted, else asks for them
	public static void openNextScreen(Starting_Splash splash) {
		Intent intent;
		// TIRAMISU is API level 33, where the media permission replaces the storage pair.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			boolean flag = true;
			for (String s : splash.mediaPermissions) {
				// The loop stops at the first permission that is not granted.
				if (PermissionChecker.checkSelfPermission(splash, s) != grantedCode) {
					flag = false;
					break;
				}
			}

			if (!flag) {
				intent = new Intent(splash, PermissionActivity.class);
			} else {
				intent = new Intent(splash, Home_Page.class);
			}

		} else {
			boolean flag = true;
			for (String s : splash.storagePermissions) {
				if (PermissionChecker.checkSelfPermission(splash, s) != grantedCode) {
					flag = false;
					break;
				}
			}

			if (!flag) {
				intent = new Intent(splash, PermissionActivity.class);
			} else {
				intent = new Intent(splash, Home_Page.class);
			}

		}

		// The splash is not finished here, so it stays on the back stack beneath the next screen.
		splash.startActivity(intent);
	}
}
