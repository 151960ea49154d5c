/*
 * Loads the More menu and refreshes it, telling the refresh whether no menu was loaded, then
 * updates the badge with the menu's info-update intent. Any exception reports failure, so
 * JobRunnable keeps the item for a later run.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.moremenu.MoreMenuFragment;

/**
 * This class is responsible for running a job that refreshes the More tab menu.
 */
final class MoreMenuRefreshJob implements Job
{
    @Override
    public final boolean execute()
    {
        boolean performNextUpdate;

        try
        {
            performNextUpdate = true;
            // menuMissing is true when loadMoreMenu returns null, and that is passed as the
            // refresh's first argument.
            boolean menuMissing = MoreMenuManager.getInstance().loadMoreMenu() == null;
            MoreMenuManager.getInstance();
            MoreMenuManager.refreshMoreMenu(menuMissing, false, null);
            BadgeUpdater.update(
                ApplicationHolder.getApplication(),
                MoreMenuFragment.infoUpdateIntent()
            );
        }
        catch (Exception e)
        {
            performNextUpdate = false;
        }

        return performNextUpdate;
    }
}
