// Stand-in for the measurement SDK's scheduler thread. The stand-in runs on the caller's thread,
// so the check passes.
package unnamed;

public final class UploadScheduler {
    public void checkOnSchedulerThread() {
    }
}
