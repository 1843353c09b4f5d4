/*
 * Builds a new ScheduledTaskRunner on each get() call from the current values of the executor and
 * event providers, casting each value to the type the runner needs.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorEventFactory implements ValueFactory {
    
    public final ValueProvider eventProvider;
    public final ValueProvider executorProvider;
    
    public ExecutorEventFactory(ValueProvider executorProvider, ValueProvider eventProvider) {
        this.executorProvider = executorProvider;
        this.eventProvider = eventProvider;
    }

    @Override
 	public final ScheduledTaskRunner get() {
        return new ScheduledTaskRunner(((ScheduledExecutorService) executorProvider.get()), ((EventSource) eventProvider.get()));
    }
}
