/*
 * Runs friend list refresh work off the UI thread and hands the results back through runnables
 * posted on activity.handler. With clearCache set, it calls ContactDao.markNewAsRecent on the
 * writable main database and GroupTable.updateHighlightTime, then counts friends and posts that
 * count in a FriendListRefreshRunnable. With updateBadge set, it counts the recommended-first
 * contacts and posts that count in a FriendListNotifyRunnable.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.database.sqlite.SQLiteDatabase;

import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.GroupTable;

final class BackgroundRefreshRunnable implements Runnable {
    final FriendListActivity activity;
    final boolean clearCache;
    final boolean reloadGroups;
    final boolean updateBadge;
    BackgroundRefreshRunnable(final FriendListActivity fa, final boolean clear, final boolean reload, final boolean badge) {
        activity = fa;
        clearCache = clear;
        reloadGroups = reload;
        updateBadge = badge;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        if (clearCache) {
            try {
                final SQLiteDatabase master = DatabaseManager.getWritableDatabase2(DbType.MAIN);
                ContactDao.markNewAsRecent(master);
                GroupTable.updateHighlightTime();
            } catch (final Exception e) {
            } finally {
                // The count is read and posted in finally, so the refresh runnable is still posted
                // when the writes above throw; those exceptions are caught and dropped.
                final SQLiteDatabase master = DatabaseManager.getReadableDatabase2(DbType.MAIN);
                final int friendCount = ContactDao.countFriends(master);
                activity.handler.post(new FriendListRefreshRunnable(this, friendCount));
            }
        }
        if (updateBadge) {
            final SQLiteDatabase master = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            final int recommendedFirstCount = ContactDao.countRecommendedFirst(master);
            activity.handler.post(new FriendListNotifyRunnable(this, recommendedFirstCount));
        }
    }
}
