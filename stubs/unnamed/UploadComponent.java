// Stand-in for the measurement SDK's upload component base: counts itself on the controller when
// made and when initialized.
package unnamed;

public abstract class UploadComponent {
    public final UploadController controller;
    public boolean initialized;

    protected UploadComponent(UploadController controller) {
        this.controller = controller;
        controller.registeredCount++;
    }

    public void initialize() {
        controller.initializedCount++;
        initialized = true;
    }
}
