// Stand-in for the ad SDK's display utilities.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
