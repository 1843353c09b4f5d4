// Stand-in for the flags library's change observer: told when a flag changes.
package unnamed;

public interface Notifiable {
    void onEvent();
}
