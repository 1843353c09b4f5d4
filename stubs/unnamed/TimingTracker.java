// Stand-in for an SDK's timing tracker that owns TimingRecords.
package unnamed;

public final class TimingTracker {
}
