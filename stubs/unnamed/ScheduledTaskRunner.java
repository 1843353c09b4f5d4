// Stand-in for an SDK's scheduled runner: its executor and event source.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskRunner {
    public final ScheduledExecutorService executor;
    public final EventSource events;

    public ScheduledTaskRunner(ScheduledExecutorService executor, EventSource events) {
        this.executor = executor;
        this.events = events;
    }
}
