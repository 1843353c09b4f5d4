// Stand-in for a measurement SDK upload helper, made for a controller.
package unnamed;

public final class UploadTracker {
    public UploadTracker(UploadController controller) {
    }
}
