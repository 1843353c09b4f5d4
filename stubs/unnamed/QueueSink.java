// Stand-in for an SDK's batch-queue sink.
package unnamed;

public interface QueueSink {
}
