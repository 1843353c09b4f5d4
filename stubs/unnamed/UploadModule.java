// Stand-in for one of the measurement SDK's upload components, made for a given type.
package unnamed;

public final class UploadModule extends UploadComponent {
    public final int type;

    public UploadModule(UploadController controller, int type) {
        super(controller);
        this.type = type;
    }
}
