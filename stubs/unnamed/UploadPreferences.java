// Stand-in for the measurement SDK's upload preferences.
package unnamed;

public final class UploadPreferences extends UploadComponent {
    public final LongPreference firstRunTime = new LongPreference();

    public UploadPreferences(UploadController controller) {
        super(controller);
    }
}
