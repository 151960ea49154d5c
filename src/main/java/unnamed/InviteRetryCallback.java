/*
 * Receives the result of a buddy-detail fetch started by GroupInviteHandler.inviteWithRetry. On
 * success, the details are written into the contact and buddy-detail tables. A null result is
 * ignored.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class InviteRetryCallback implements Callback2 {
    final int retryCount;
    final String groupId;

    InviteRetryCallback(int retryCount, String groupId) {
        this.retryCount = retryCount; this.groupId = groupId;
    }

    @Override
    public final void onSuccess(Object buddyDetail) {
        BuddyDetail buddyDetail1 = (BuddyDetail) buddyDetail;
        if (buddyDetail1 != null) {
            SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            ContactDao.updateFromProfile(database, buddyDetail1);
            BuddyDetailDao.saveBuddyDetail(database, buddyDetail1);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Retries with counts 0, 1 and 2, so there are at most three fetches. A failure at count 2
        // stops.
        if (retryCount >= 2) return;
        GroupInviteHandler.inviteWithRetry(groupId, retryCount + 1);
    }
}
