/*
 * Reports a failed profile lookup by passing null to the callback on the main thread.
 */
package unnamed;

final class ProfileErrorRunnable implements Runnable {
    final ProfileLoadRunnable task;

    ProfileErrorRunnable(ProfileLoadRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.callback.onProfile(null);
    }
}
