/*
 * Runnable posted to the caller's Handler so that the listener's onLoadFailed receives the error
 * on that Handler's thread.
 */
package unnamed;

final class NotifyFailureTask implements Runnable {
    final Exception error;
    final ProfileImageRefreshTask task;

    NotifyFailureTask(ProfileImageRefreshTask profileImageRefreshTask, Exception exc) {
        this.task = profileImageRefreshTask;
        this.error = exc;
    }

    @Override
    public final void run() {
        this.task.listener.onLoadFailed(this.error);
    }
}
