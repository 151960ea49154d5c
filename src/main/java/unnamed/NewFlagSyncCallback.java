/*
 * Applies a news-status response from the server. The new revision is stored first, so it advances
 * even when the item list is empty; each item then goes through updateNewFlags in one transaction,
 * and a dashboard broadcast follows only when there were items. onError does nothing.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.common.AppHolder;

final class NewFlagSyncCallback implements ResultCallback6 {

    /** {@inheritDoc} */
    @Override
    public void onSuccess(Object response) {
        GroupHomeNewsResult result = (GroupHomeNewsResult) response;
        GeneralKeyValueCache.setLong(GeneralKey.GROUPHOME_SYNCNEWFLAG_REVISION, result.revision);
        if (result.newsItems.size() > 0) {
            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            db.beginTransaction();
            try {
                // Update newflag and updatedTime columns of all homes included
                for (HomeNewsItem news : result.newsItems) {
                    // Items for ids without a row create one only when the id is a known group.
                    GroupHomeDao.updateNewFlags(db, news);
                }

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Notify that the list of homes is updated
            Intent intent = new Intent("jp.quatenex.line.androig.common.GROUPHOME_DASHBOARD_UPDATED");
            BadgeUpdater.sendBroadcast(AppHolder.getContext().getApplicationContext(), intent);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onError(Exception e) {}
}
