package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServicesErrorHandler extends LooperHandler {
    public final Context appContext;
    public final PlayServicesAvailability apiAvailability;

    public PlayServicesErrorHandler(PlayServicesAvailability availability, Context context) {
        // A Handler needs a looper. Use the calling thread's looper, or the main looper when the
        // thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.apiAvailability = availability;
        // Keeps the application context, not the one passed in, so an activity is not retained.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        boolean z = false;
        // Only message 1 triggers an availability check. Others are logged and ignored.
        if (i != 1) {
            Log.w("GoogleApiAvailability", new StringBuilder(50).append("Don't know how to handle this message: ").append(i).toString());
            return;
        }
        int d = this.apiAvailability.checkAvailability(this.appContext);
        AtomicBoolean atomicBoolean = PlayServicesUtils.statusFlag;
        // Only these status codes get a resolution notification.
        if (d == 1 || d == 2 || d == 3 || d == 9) {
            z = true;
        }
        if (z) {
            PlayServicesAvailability availability = this.apiAvailability;
            Context context = this.appContext;
            Intent intent = availability.getResolutionIntent(d, context, "n");
            // With no resolution intent, the notification is still shown, just without a
            // PendingIntent.
            availability.showErrorNotification(context, d, intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }
}
