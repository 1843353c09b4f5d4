// Stand-in for one of the measurement SDK's upload components, made for a given type.
package unnamed;

public final class UploadModule extends UploadComponent {
    public UploadModule(UploadController controller, int type) {
        super(controller);
    }
}
