package unnamed;

import android.content.Context;

public final class StringKeyTask extends CallbackRunnable {
    public final StringKeyHandler handler;
    public final String value;

    public StringKeyTask(Context context, String str, String str2) {
        // The key is resolved once, at construction. execute only passes the stored value.
        String s = ServiceRegistry.instance.utils.resolve(context, str);
        this.handler = new StringKeyHandler(s);
        this.value = str2;
    }

    @Override
    public final void execute() {
        this.handler.handle(this.value);
    }
}
