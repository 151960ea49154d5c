/*
 * Runnable posted through the refresh task's Handler that passes the loaded list to the listener's
 * onListLoaded on that Handler's thread.
 */
package unnamed;

final class NotifySuccessTask implements Runnable {
    final ProfileImageList result;
    final ProfileImageRefreshTask task;

    NotifySuccessTask(ProfileImageRefreshTask profileImageRefreshTask, ProfileImageList profileImageList) {
        this.task = profileImageRefreshTask;
        this.result = profileImageList;
    }

    @Override
    public final void run() {
        this.task.listener.onListLoaded(this.result);
    }
}
