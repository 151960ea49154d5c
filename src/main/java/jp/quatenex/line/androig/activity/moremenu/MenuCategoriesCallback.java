/*
 * Passes the list produced by MenuCategoriesTask to the menu model as its sub-items, as is. There
 * is no null or emptiness check.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.util.List;

import jp.quatenex.line.androig.util.BackgroundTask;

final class MenuCategoriesCallback extends BackgroundTask
{
    final MoreMenuFragment fragment;

    MenuCategoriesCallback(final MoreMenuFragment moreMenuFragment)
    {
        super();
        fragment = moreMenuFragment;
    }

    @Override
    protected final Object doInBackground(final Object o)
    {
        fragment.menuModel.setSubItems((List)o);
        return NO_RESULT;
    }
}
