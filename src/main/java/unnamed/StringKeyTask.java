/*
 * Resolves the key against the context once, at construction. When executed, it passes the stored
 * value to a StringKeyHandler for that resolved key.
 */
package unnamed;

import android.content.Context;

public final class StringKeyTask extends CallbackRunnable {
    public final StringKeyHandler handler;
    public final String value;

    public StringKeyTask(Context context, String key, String value) {
        String resolvedKey = ServiceRegistry.instance.utils.resolve(context, key);
        this.handler = new StringKeyHandler(resolvedKey);
        this.value = value;
    }

    @Override
    public final void execute() {
        this.handler.handle(this.value);
    }
}
