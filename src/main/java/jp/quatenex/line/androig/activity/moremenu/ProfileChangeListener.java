/*
 * Receives a freshly loaded menu configuration and posts message 1 to the fragment's handler only
 * if it differs from the current profile. A difference means no profile held yet, a higher
 * version, a different item count or another language. For example, the same version with 10 items
 * against 9 still posts.
 */
package jp.quatenex.line.androig.activity.moremenu;

import jp.quatenex.line.androig.model.MoreTabConfig;

import unnamed.Listener;

final class ProfileChangeListener implements Listener
{
    final MoreMenuFragment fragment;

    ProfileChangeListener(final MoreMenuFragment moreMenuFragment)
    {
        fragment = moreMenuFragment;
    }

    @Override
    public final void onComplete(final Object o)
    {
        final MoreTabConfig profile = fragment.profile;
        final MoreTabConfig moreTabConfig = (MoreTabConfig)o;
        if (profile == null || moreTabConfig.getVersion() > profile.getVersion() || moreTabConfig.getItems().size() != profile.getItems().size() || !moreTabConfig.getLanguage().equals(profile.getLanguage()))
        {
            fragment.handler.sendEmptyMessage(1);
        }
    }
}
