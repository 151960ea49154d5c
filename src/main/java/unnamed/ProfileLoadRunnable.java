/*
 * Runs the blocking getUserProfile on an executor thread and posts the outcome to mainHandler. A
 * null profile and a thrown exception both reach the callback as null, so the callback can't tell
 * them apart.
 */
package unnamed;

final class ProfileLoadRunnable implements Runnable {
    final LineAppBridge owner;
    final String mid;
    final ProfileCallback callback;

    ProfileLoadRunnable(LineAppBridge bridge, String mid_, ProfileCallback callback_) {
        this.owner = bridge;
        this.mid = mid_;
        this.callback = callback_;
    }

    @Override
    public final void run() {
        try {
            // getUserProfile runs before the runnable is built, so an exception skips this post
            // and lands in the catch.
            this.owner.mainHandler.post(new ProfileResultRunnable(this, this.owner.getUserProfile(this.mid)));
            return;
        }
        catch(Exception e) {
            this.owner.mainHandler.post(new ProfileErrorRunnable(this));
        }
    }
}
