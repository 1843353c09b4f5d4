// Stand-in for the ad SDK's LoadAdError: a code and a message.
package unnamed;

public final class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
