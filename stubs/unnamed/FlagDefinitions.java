// Stand-in for the ad SDK's flag definitions the close button reads: each a name and a default.
package unnamed;

public final class FlagDefinitions {
    public static final Flag closeButtonStyle = new Flag("close_button_style", "default");
    public static final Flag closeButtonFadeInDuration = new Flag("close_button_fade_in_duration", 0L);
    public static final Flag closeButtonFadeListener = new Flag("close_button_fade_listener", false);

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
