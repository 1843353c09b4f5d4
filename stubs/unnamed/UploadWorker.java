// Stand-in for one of the measurement SDK's upload components.
package unnamed;

public final class UploadWorker extends UploadComponent {
    public UploadWorker(UploadController controller) {
        super(controller);
    }
}
