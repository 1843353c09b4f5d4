// Stand-in for Play services' parcel reader helper: a read must consume the whole parcel.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelHelper {
    public static void finishRead(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
