// Stand-in for the SDK's outlined string-concatenation helper.
package unnamed;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
