/*
 * Posts a TaskRunnable built for this scheduler, after a given delay, to one main-looper handler
 * shared by every instance. Each schedule call first cancels any earlier post, so at most one post
 * per scheduler is pending.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTaskScheduler {
    public static volatile DispatchHandler mainHandler;
	public final MeasurementHost host;

	/**
	 * Wall-clock time of the last schedule call with a non-negative delay; cancel resets it to 0.
	 */
	public volatile long lastPostTime;
	public final TaskRunnable postedRunnable;

	public DelayedTaskScheduler(MeasurementHost host) {
		Checks.notNull(host);
		this.host = host;
		postedRunnable = new TaskRunnable(this, 25, host);
	}

	public abstract void runTask();

	public final void cancel() {
		lastPostTime = 0L;
		getHandler().removeCallbacks(postedRunnable);
	}

	public final void schedule(long delayMs) {
		cancel();
		// A negative delay only cancels.
		if (delayMs >= 0L) {
			((WallClock) host.getClock()).getClass();
			lastPostTime = System.currentTimeMillis();
			if (!getHandler().postDelayed(postedRunnable, delayMs)) {
				host.getLogger().error.logWithValue(delayMs, "Failed to schedule delayed post. time");
			}
		}
	}

	public final Handler getHandler() {
		if (mainHandler != null) {
			return mainHandler;
		}
		// Double-checked locking on the volatile static field, so concurrent first callers create
		// a single handler.
		synchronized (DelayedTaskScheduler.class) {
			if (mainHandler == null) {
				mainHandler = new DispatchHandler(host.getContext().getMainLooper(), 1);
			}
			return mainHandler;
		}
	}

}
