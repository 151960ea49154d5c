/*
 * Receives a looked-up profile on the main thread, or null when none could be built.
 */
package unnamed;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;

public interface ProfileCallback {
    void onProfile(UserProfileForRemote profile);
}
