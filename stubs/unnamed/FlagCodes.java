// Stand-in for the SDK's flag-code enum: the codes it defines are 1 to 3; any other value maps to
// 0, unknown.
package unnamed;

public final class FlagCodes {
    public static int fromValue(int value) {
        return value >= 1 && value <= 3 ? value : 0;
    }
}
