/*
 * Guards a GuardedAction with the object's monitor. runOnce sets started and running, then runs
 * the current action outside the lock. setAction blocks until running is false before swapping the
 * action, and runs the new action itself if the guard has already started.
 */
package unnamed;

/**
 * Runs its action at most once; replacing the action waits while it is running.
 */
public final class ActionGuard {
    public boolean started;
    public GuardedAction action;
    public boolean running;

    public final void runOnce() {
        GuardedAction current;
        // The flag and the snapshot are taken together under the lock, so a second caller returns
        // early. The action runs unlocked, so setAction can still enter the monitor and wait.
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
            this.running = true;
            current = this.action;
        }
        if (current != null) {
            try {
                current.run();
            } catch (Throwable th) {
                // running is cleared on a throw too; otherwise setAction would wait forever.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }

    public final void setAction(GuardedAction action) {
        synchronized (this) {
            while (this.running) {
                try {
                    // An interrupt is swallowed and the loop goes on waiting until running is
                    // false.
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            if (this.action == action) {
                return;
            }
            this.action = action;
            if (!this.started) {
                return;
            }
        }
        // Already started: the new action runs right away.
        action.run();
    }
}
