package ixlarel.menjacket.photoeditor.photosuit.effect.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import unnamed.BaseActivity;

/**
 * Asks for the permissions Starting_Splash checks (media images on API 33 and up, storage below).
 * Once all are granted it opens Home_Page and closes; refused, it stays and its button asks again.
 */
public class PermissionActivity extends BaseActivity {
    public final String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[] {Manifest.permission.READ_MEDIA_IMAGES}
            : new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        findViewById(R.id.permission_allow).setOnClickListener(view -> requestPermissions(permissions, 1));
        requestPermissions(permissions, 1);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        // An interrupted request answers with empty arrays: ask the permissions themselves.
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        startActivity(new Intent(this, Home_Page.class));
        finish();
    }
}
