/*
 * Two shared instances that supply an int read from a long flag and pass accepted objects on to
 * Notifiable.onEvent.
 */
package unnamed;

import java.util.List;

public final class SettingsIntProvider implements ObjectSupplier, ObjectConsumer {
    public static final SettingsIntProvider first;
    public static final SettingsIntProvider second;

    static {
        SettingsIntProvider settingsIntProvider = new SettingsIntProvider();
        SettingsIntProvider settingsIntProvider2 = new SettingsIntProvider();
        first = settingsIntProvider;
        second = settingsIntProvider2;
    }

    @Override
    public Object get() {
        List list = FlagRegistry.entries;
        ((FlagValues) FlagSuppliers.flagValues.get()).getClass();
        // The long is narrowed by a cast, so values outside the int range wrap around.
        return Integer.valueOf((int) ((Long) FlagValues.longFlag.get()).longValue());
    }

    @Override
    public void accept(Object obj) {
        ((Notifiable) obj).onEvent();
    }
}
