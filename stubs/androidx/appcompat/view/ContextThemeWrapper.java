// Stands in for AppCompat's androidx.appcompat.view.ContextThemeWrapper (AppCompat is not served
// here). Glide's DrawableDecoderCompat names it, and the JVM's verifier must load it before Glide
// can decode any drawable resource; Glide then finds no AppCompatResources and uses
// ResourcesCompat, as on a device without AppCompat.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, 0);
        getTheme().setTo(theme);
    }
}
