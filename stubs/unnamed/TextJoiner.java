// Stand-in for the ad SDK's string helper: joins its parts with nothing between.
package unnamed;

public final class TextJoiner {
    public static String join(String... parts) {
        return String.join("", parts);
    }
}
