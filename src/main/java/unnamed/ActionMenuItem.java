/*
 * Declares a menu item type that extends MenuItem with accessors for a support-library
 * ActionProvider and an action-expand listener. It also redeclares the MenuItem methods for action
 * views, expand and collapse, and show-as-action without changing their signatures.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

public interface ActionMenuItem extends MenuItem {

    ActionMenuItem setSupportActionProvider(final android.support.v4.view.ActionProvider actionProvider);

    ActionMenuItem setOnActionExpandListener(final android.support.v4.view.MenuItemCompat.OnActionExpandListener listener);

    android.support.v4.view.MenuItemCompat.OnActionExpandListener getOnActionExpandListener();

    @Override
    boolean collapseActionView();

    @Override
    boolean expandActionView();

    @Override
    View getActionView();

    @Override
    boolean isActionViewExpanded();

    @Override
    MenuItem setActionView(final int resId);

    @Override
    MenuItem setActionView(final View view);

    @Override
    void setShowAsAction(final int actionEnum);

    @Override
    MenuItem setShowAsActionFlags(final int actionEnum);
}
