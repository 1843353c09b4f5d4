package unnamed;

/**
 * A Runnable posted for later; kind picks what it does with its target.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // CASE 0 (SUIT-HELPER)
            // CASE 2 (ERASE-HELPER)
            // CASE 4 (HOME-HELPER)
            // CASE 5 (HOME-HELPER)
            default:
                return;
        }
    }
}
