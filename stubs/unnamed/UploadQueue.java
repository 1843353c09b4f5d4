// Stand-in for one of the measurement SDK's upload components.
package unnamed;

public final class UploadQueue extends UploadComponent {
    public UploadQueue(UploadController controller) {
        super(controller);
    }
}
