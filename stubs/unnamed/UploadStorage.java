// Stand-in for the measurement SDK's upload storage. The stand-in keeps nothing on disk, so
// there is nothing to prepare.
package unnamed;

public final class UploadStorage extends UploadComponent {
    public UploadStorage(UploadController controller) {
        super(controller);
    }

    public void prepare() {
    }
}
