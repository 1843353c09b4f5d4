// Stand-in for a measurement SDK upload helper: the controller it works for.
package unnamed;

public final class UploadTracker {
    public final UploadController controller;

    public UploadTracker(UploadController controller) {
        this.controller = controller;
    }
}
