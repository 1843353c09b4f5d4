/*
 * Pairs an Intent with its own IntentLock, created once per holder and never replaced.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;
    public final IntentLock lock = new IntentLock();

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
