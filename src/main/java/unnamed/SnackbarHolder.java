package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.karumi.dexter.R;

/** One snackbar: its content in {@link #view}, which is added to the parent while it shows. */
public class SnackbarHolder {
    /** The background and action colours a theme must give for the themed (mtrl) layout. */
    public static final int[] THEME_ATTRS = {R.attr.snackbarBackgroundColor, R.attr.snackbarActionTextColor};

    public final FrameLayout view;
    public int duration;
    public boolean hasAction;
    public final SnackbarCallback callback;
    public final AccessibilityManager accessibilityManager;

    /**
     * @param content             the inflated content; its layout params (from the parent) place
     *                            {@link #view} in the parent.
     * @param contentViewCallback the content again, which the real bar animates; nothing animates here.
     */
    public SnackbarHolder(Context context, ViewGroup parent, View content, View contentViewCallback) {
        view = new FrameLayout(context);
        view.setLayoutParams(content.getLayoutParams());
        view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The manager keeps only weak references: the shown view keeps its holder alive.
        view.setTag(this);
        callback = new SnackbarCallback(parent, view);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
