// Stand-in for Play services' availability checker: 0 when the Play services package is installed,
// 1 (missing) otherwise; the resolution of 1 and 2 is its store page; the error is a notification.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Returns only 0 or 1, by whether the package is installed; Play services' checker also reports
 * outdated, disabled or invalid installs with other codes.
 */
public class PlayServicesAvailability {
    public static final String PACKAGE = "com.google.android.gms";

    public int checkAvailability(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public Intent getResolutionIntent(int status, Context context, String tag) {
        return status == 1 || status == 2
                ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)) : null;
    }

    public void showErrorNotification(Context context, int status, PendingIntent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("gms", "Google Play services", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(39789, new Notification.Builder(context, "gms")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services error " + status)
                .setContentIntent(intent).build());
    }
}
