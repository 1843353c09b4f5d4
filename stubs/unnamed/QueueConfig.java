// Stand-in for an SDK's batch-queue config.
package unnamed;

public interface QueueConfig {
}
