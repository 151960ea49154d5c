/*
 * Runs at most one buddy-profile lookup at a time. Both methods lock the manager, and
 * FriendLookupTask takes the same lock when it clears task after finishing.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.util.ThreadPools;

public class FriendLookupManager {
    private static final String TAG = FriendLookupManager.class.getSimpleName();
    FriendLookupTask task;

    public final synchronized void lookup(String id, FriendLookupCallback callback) {
        cancelLookup();
        task = new FriendLookupTask(this, callback);
        task.executeOnExecutor(ThreadPools.getExecutor(), new String[]{id});
    }

    private synchronized void cancelLookup() {
        if (task != null) {
            if (!task.isCancelled()) {
                // Cancelling without interruption lets the running request finish. AsyncTask then
                // skips onPostExecute, so the old callback is never called.
                task.cancel(false);
            }
            task = null;
        }
    }

}
