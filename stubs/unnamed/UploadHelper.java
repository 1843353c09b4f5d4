// Stand-in for a measurement SDK upload helper: the controller it works for.
package unnamed;

public final class UploadHelper {
    public final UploadController controller;

    public UploadHelper(UploadController controller) {
        this.controller = controller;
    }
}
