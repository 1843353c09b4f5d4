/*
 * Shows a full-screen exit confirmation screen from the exit_app layout and hands its yes and no
 * buttons to ExitAppYesListener and ExitAppNoListener, each built with this activity. onPostResume
 * only calls the superclass.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import mehdi.sakout.fancybuttons.FancyButton;

import unnamed.ExitAppYesListener;
import unnamed.ExitAppNoListener;

public class Exit_App extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exit_app);
        // The FancyButton casts throw ClassCastException if the layout holds another view type
        // under these ids.
        View yesButton = (FancyButton) findViewById(R.id.btn_exit_yes);
        View btnExitNo = (FancyButton) findViewById(R.id.btn_exit_no);
        yesButton.setOnClickListener(new ExitAppYesListener(this));
        btnExitNo.setOnClickListener(new ExitAppNoListener(this));
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
    }
}
