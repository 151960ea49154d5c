/*
 * Delivers a finished profile lookup to the callback on the main thread. The profile may be null
 * when getUserProfile found no contact.
 */
package unnamed;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;

final class ProfileResultRunnable implements Runnable {
    final ProfileLoadRunnable task;
    final UserProfileForRemote profile;

    ProfileResultRunnable(ProfileLoadRunnable task, UserProfileForRemote profile) {
        this.task = task;
        this.profile = profile;
    }

    @Override
    public final void run() {
        this.task.callback.onProfile(this.profile);
    }
}
