/*
 * Handler that, for message what 1, rechecks Play services availability and posts an error
 * notification when the status is resolvable. It is bound to the constructing thread's looper, or
 * to the main looper if that thread has none.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class PlayServicesErrorHandler extends LooperHandler {
    public final Context appContext;
    public final PlayServicesAvailability apiAvailability;

    public PlayServicesErrorHandler(PlayServicesAvailability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.apiAvailability = availability;
        // Only the application context is kept, not the Context that was passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        boolean resolvable = false;
        // Any other what value is logged and ignored.
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int status = this.apiAvailability.checkAvailability(this.appContext);
        // Only these status codes get a resolution notification.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            resolvable = true;
        }
        if (resolvable) {
            PlayServicesAvailability availability = this.apiAvailability;
            Context context = this.appContext;
            // If there is no resolution intent, the notification is still shown, just without a
            // PendingIntent.
            Intent intent = availability.getResolutionIntent(status, context, "n");
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's
            // extras; FLAG_IMMUTABLE keeps receivers from altering it.
            availability.showErrorNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }
}
