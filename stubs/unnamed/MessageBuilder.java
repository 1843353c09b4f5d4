// Stand-in for protobuf-lite's message builder: prepareWrite copies the message once it was built,
// so a built message never changes.
package unnamed;

public final class MessageBuilder {
    public Object message = new SignalMessage();
    public boolean built;

    public void prepareWrite() {
        if (built) {
            message = new SignalMessage(((SignalMessage) message).time);
            built = false;
        }
    }
}
