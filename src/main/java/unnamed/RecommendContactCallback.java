/*
 * Handles the result of a buddy-detail fetch: a non-null detail updates the contact and the
 * buddy-detail rows in the main database, and an error asks the owner to fetch again.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class RecommendContactCallback
    implements Callback2
{

    RecommendContactCallback(RecommendContactNotifiedHandler owner, int i, String s)
    {
        this.owner = owner;
        retryCount = i;
        mid = s;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        BuddyDetail buddyDetail = (BuddyDetail)obj;
        if(buddyDetail != null)
        {
            SQLiteDatabase sqlitedatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            BuddyDetail buddyDetail1 = buddyDetail;
            ContactDao.updateFromProfile(sqlitedatabase, buddyDetail1);
            BuddyDetailDao.saveBuddyDetail(sqlitedatabase, buddyDetail);
        }
    }

    @Override
    public final void onError(Throwable throwable)
    {
        // Counts start at 0, so a mid is tried at counts 0, 1 and 2 (three attempts) before errors
        // are dropped.
        if(retryCount < 2)
        {
            owner.fetchContactWithRetry(mid, retryCount + 1);
        }
    }

    final RecommendContactNotifiedHandler owner;
    final int retryCount;
    final String mid;
}
