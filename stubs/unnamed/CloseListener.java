// Stand-in for the ad SDK's close-button listener.
package unnamed;

public interface CloseListener {
}
