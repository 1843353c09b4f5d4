// Stand-in for the SDK internal action type that ActionGuard runs once.
package unnamed;

public interface GuardedAction {
    void run();
}
