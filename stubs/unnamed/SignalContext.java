// Stand-in for the ad SDK's signal cache: the context, its settings and the message being built.
package unnamed;

import android.content.Context;

public final class SignalContext {
    public final Context context;
    public final Settings settings = new Settings();
    public final MessageBuilder builder = new MessageBuilder();

    public SignalContext(Context context) {
        this.context = context;
    }

    public static final class Settings {
        public boolean enabled;
    }
}
