/*
 * Writes the friend request setting read from the server to the local cache on the calling thread,
 * then moves to the fragment's handler to end the progress and show the value.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.Settings2;
import unnamed.SettingsSyncListener;

/**
 * Stores the friend request setting read from the server and shows it; the progress ends either
 * way.
 */
final class FriendRequestSyncCallback implements SettingsSyncListener
{
    final SettingsPrivacyFragment fragment;

    FriendRequestSyncCallback(SettingsPrivacyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSyncComplete(final Settings2 settings)
    {
        // A null result leaves the cached value as it was.
        if (settings != null) {
            GeneralKeyValueCache.setString(GeneralKey.PRIVACY_ALLOWFRIEND_REQUEST, String.valueOf(settings.privacyAllowFriendRequest));
        }
        fragment.handler.post(new Runnable() {
            @Override
            public void run()
            {
                // The progress is hidden even when settings are null or the fragment is detached,
                // so it never stays up.
                fragment.activity.progressHelper.hideProgress();
                // A fragment that is no longer added gets no switch update, though the cache
                // already holds the new value.
                if (settings != null && fragment.isAdded()) {
                    fragment.setReceiveFriendRequests(settings.privacyAllowFriendRequest);
                }
            }
        });
    }
}
