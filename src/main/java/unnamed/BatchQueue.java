/*
 * Holds the state of a queue that feeds a QueueSink: a fixed config, name and tag, a list of
 * pending items, and a lock object. The timestamp, count and time fields start empty and are
 * expected to change as items pass through.
 */
package unnamed;

import java.util.LinkedList;

public final class BatchQueue {
    public final QueueSink sink;
    public final QueueConfig config;
    public final String name;
    public final String tag;
    public final LinkedList pending;
    public final Object lock = new Object();
    /**
     * -1 marks that no timestamp or time has been recorded yet.
     */
    public long firstTimestamp = -1;
    public long lastTimestamp = -1;
    public long count = 0;
    public long startTime = -1;
    public long endTime = -1;

    public BatchQueue(QueueSink sink, QueueConfig config, String name, String tag) {
        this.sink = sink;
        this.config = config;
        this.name = name;
        this.tag = tag;
        this.pending = new LinkedList();
    }
}
