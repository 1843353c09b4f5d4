/*
 * Shared singleton BundleWriter that casts its argument to Bundle and writes native_version as 0.
 */
package unnamed;

import android.os.Bundle;

public final class NativeVersionBundler implements BundleWriter {
    public static final NativeVersionBundler INSTANCE = new NativeVersionBundler();

    @Override
    public final void write(Object obj) {
        ((Bundle) obj).putInt("native_version", 0);
    }
}
