/*
 * Callback used by refresh that ignores the loaded ids; BuddyResultHandler still caches them and
 * updates the stored flags.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.List;

final class RefreshBuddyCallback extends BuddyListCallback {
    final BuddyNewlyReleaseManager owner;

    RefreshBuddyCallback(BuddyNewlyReleaseManager owner, String key) {
        super(key);
        this.owner = owner;
    }

    @Override
    public final void onBuddiesLoaded(List<String> buddyIdList) {
    }
}
