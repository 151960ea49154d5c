/*
 * Singleton that keeps at most one profile load in flight; each new request cancels the previous
 * task before starting its own.
 */
package unnamed;

import jp.quatenex.line.androig.util.ThreadPools;

public final class ProfileLoader {
    private static final ProfileLoader INSTANCE = new ProfileLoader();
    private ProfileLoadTask currentTask;

    public static ProfileLoader getInstance() {
        return INSTANCE;
    }

    public final void load(String mid, ProfileLoadCallback callback) {
        cancelTask();
        this.currentTask = new ProfileLoadTask(mid, callback);
        this.currentTask.executeOnExecutor(ThreadPools.getAsyncTaskExecutor(), new Void[0]);
    }

    public final void loadCached(String targetMid, ProfileLoadCallback callback) {
        cancelTask();
        // A cached row reaches onLoaded synchronously on the calling thread; only a cache miss
        // starts a ProfileLoadTask.
        Contact2 cachedContact = ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), targetMid);
        if (cachedContact != null) {
            callback.onLoaded(cachedContact);
            return;
        }
        this.currentTask = new ProfileLoadTask(targetMid, callback);
        this.currentTask.executeOnExecutor(ThreadPools.getAsyncTaskExecutor(), new Void[0]);
    }

    public final void cancelTask() {
        if (this.currentTask != null) {
            if (!this.currentTask.isCancelled()) {
                // cancel(true) may interrupt the background fetch; AsyncTask then skips
                // onPostExecute, so the old callback is not reached.
                this.currentTask.cancel(true);
            }
            this.currentTask = null;
        }
    }
}
