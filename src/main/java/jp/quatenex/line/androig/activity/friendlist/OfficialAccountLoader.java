/*
 * Runnable that reads the new-badge state for the official-account menu item from the main
 * database. When a state is stored, it posts OfficialAccountUiUpdater to the activity's handler to
 * apply it.
 */
package jp.quatenex.line.androig.activity.friendlist;

import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.MoreMenuItemStatusDao;
import unnamed.MoreMenuItemType;
import unnamed.NewBadgeState;

final class OfficialAccountLoader
    implements Runnable
{
    final FriendBuddyListActivity activity;

    OfficialAccountLoader(FriendBuddyListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        NewBadgeState state = MoreMenuItemStatusDao.find(DatabaseManager.getReadableDatabase2(DbType.MAIN), MoreMenuItemType.OFFICIAL_ACCOUNT.VALUE);
        // With no stored state nothing is posted.
        if (state != null) {
            this.activity.handler.post(new OfficialAccountUiUpdater(this, state));
        }
    }
}
