// Stand-in for kotlin's Continuation: resumed with a value or a FailedState.
package unnamed;

public interface Resumable {
    TaskContext getContext();

    void resume(Object result);
}
