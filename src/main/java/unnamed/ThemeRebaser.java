package unnamed;

import android.content.res.Resources;

/**
 * Helper that rebases a theme.
 */
public abstract class ThemeRebaser {

    /**
     * Resources.Theme.rebase exists only from API level 29.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
