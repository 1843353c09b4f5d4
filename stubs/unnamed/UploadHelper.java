// Stand-in for a measurement SDK upload helper, made for a controller.
package unnamed;

public final class UploadHelper {
    public UploadHelper(UploadController controller) {
    }
}
