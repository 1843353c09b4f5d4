package unnamed;

/**
 * What MaskGenerationTask reports to: the screen that started it.
 */
public abstract class MaskGenerationCallback {
    public final Object activity;

    protected MaskGenerationCallback(Object activity) {
        this.activity = activity;
    }
}
