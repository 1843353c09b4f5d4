/*
 * Adapts a menu click listener so it receives the item after owner.wrapMenuItem has converted it;
 * the listener's boolean result is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {
    public final MenuWrapper owner;
    public final MenuItem.OnMenuItemClickListener listener;

    public MenuItemClickWrapper(MenuWrapper owner, MenuItem.OnMenuItemClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return listener.onMenuItemClick(owner.wrapMenuItem(menuItem));
    }
}
