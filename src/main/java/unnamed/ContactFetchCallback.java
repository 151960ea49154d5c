/*
 * Receives buddy details for a contact added by AddContactOperation. It writes them to the contact
 * and buddy tables and evicts the cached contact, so the next read sees them; a failure retries
 * through the owner.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class ContactFetchCallback
    implements Callback2<BuddyDetail>
{
    final AddContactOperation owner;
    final String mid;
    final int retryCount;

    ContactFetchCallback(AddContactOperation owner, String mid, int retryCount)
    {
        this.owner = owner;
        this.mid = mid;
        this.retryCount = retryCount;
    }

    @Override
    public final void onSuccess(BuddyDetail detail)
    {
        // A null detail counts as success and writes nothing.
        if (detail != null)
        {
            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            ContactDao.updateFromProfile(db, detail);
            BuddyDetailDao.saveBuddyDetail(db, detail);
            ContactCache.getInstance().evict(mid);
        }
    }

    @Override
    public final void onError(Throwable t)
    {
        // retryCount starts at 0, so failures at 0 and 1 retry, and the third failure stops
        // silently, giving at most three attempts.
        if (retryCount < 2)
        {
            owner.fetchContactWithRetry(mid, retryCount + 1);
        }
    }
}
