// Stand-in for the ad SDK's signal message: the time it carries.
package unnamed;

public final class SignalMessage {
    public long time;

    public SignalMessage() {
    }

    public SignalMessage(long time) {
        this.time = time;
    }

    public static void setTime(SignalMessage message, long time) {
        message.time = time;
    }
}
