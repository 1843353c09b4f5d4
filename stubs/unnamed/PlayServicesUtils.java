// Stand-in for Play services' availability utilities: the shared status flag.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServicesUtils {
    public static final AtomicBoolean statusFlag = new AtomicBoolean();
}
