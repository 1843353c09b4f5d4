// Stand-in for the GASS clearcut logging interface.
package unnamed;

public interface GassClearcut {
    void onInitialized(int statusCode);

    void onStatus();

    void onDisconnected();

    void onMessage(BinderWrapper wrapper, String logName);

    void onEvent(int eventCode);

    void handleBytes(byte[] data);
}
