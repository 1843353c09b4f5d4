// Stand-in for AppCompat's menu wrapper: hands out its wrapper of a platform MenuItem.
package unnamed;

import android.view.MenuItem;

public interface MenuWrapper {
    MenuItem wrapMenuItem(MenuItem item);
}
