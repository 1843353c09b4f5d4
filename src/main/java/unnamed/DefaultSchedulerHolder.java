/*
 * Passes a scheduler from SchedulerFactory.create() to LazyHolder at construction.
 */
package unnamed;

public final class DefaultSchedulerHolder extends LazyHolder {
        
        public DefaultSchedulerHolder() {
            super(SchedulerFactory.create());
    }
}
