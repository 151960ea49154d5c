/*
 * Background step of refreshProfile. Given the current configuration, it updates first-display and
 * badge-expiry state through MoreMenuManager, both with 0L. It then reads the item status map from
 * the main database, and that map is what ApplyMapTask receives.
 */
package jp.quatenex.line.androig.activity.moremenu;

import jp.quatenex.line.androig.model.MoreTabConfig;
import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.MoreMenuItemStatusDao;
import unnamed.MoreMenuManager;

final class ProfileRefreshTask extends ParamBackgroundTask
{
    final MoreMenuFragment fragment;

    ProfileRefreshTask(final MoreMenuFragment moreMenuFragment)
    {
        super();
        fragment = moreMenuFragment;
    }

    @Override
    protected final Object doInBackground(final Object o)
    {
        final MoreTabConfig moreTabConfig = (MoreTabConfig)o;
        MoreMenuManager.getInstance();
        MoreMenuManager.markFirstDisplayed(0L);
        MoreMenuManager.getInstance();
        MoreMenuManager.expireOldBadges(moreTabConfig, 0L);
        return MoreMenuItemStatusDao.loadStatusMap(DatabaseManager.getDatabase(DbType.MAIN));
    }
}
