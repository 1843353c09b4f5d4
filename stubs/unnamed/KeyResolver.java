// Stand-in for an SDK's key utils: scopes a key to the app's package.
package unnamed;

import android.content.Context;

public final class KeyResolver {
    public String resolve(Context context, String key) {
        return context.getPackageName() + '.' + key;
    }
}
