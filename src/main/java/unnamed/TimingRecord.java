/*
 * Pairs a TimingTracker with start and end times, both initialized to -1L.
 */
package unnamed;

public final class TimingRecord {
    public final TimingTracker owner;
    public long startTime;
    public long endTime;

    public TimingRecord(TimingTracker wrapper) {
        this.owner = wrapper;
        this.startTime = -1L;
        this.endTime = -1L;
    }
}
