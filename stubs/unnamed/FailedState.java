// Stand-in for kotlinx.coroutines' CompletedExceptionally: a failure kept as a state.
package unnamed;

public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
