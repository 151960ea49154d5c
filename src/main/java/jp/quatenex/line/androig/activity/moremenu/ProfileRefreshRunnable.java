/*
 * Runs the delayed server refresh scheduled by scheduleProfileRefresh. It passes the force flag
 * and the fragment's profileListener, so a loaded configuration reaches ProfileChangeListener. Any
 * exception is swallowed, leaving the current profile in place.
 */
package jp.quatenex.line.androig.activity.moremenu;

import unnamed.MoreMenuManager;

final class ProfileRefreshRunnable implements Runnable
{
    final boolean forceRefresh;
    final MoreMenuFragment fragment;

    ProfileRefreshRunnable(final MoreMenuFragment moreMenuFragment, final boolean forceRefresh)
    {
        fragment = moreMenuFragment;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        try {
            MoreMenuManager.getInstance();
            MoreMenuManager.refreshMoreMenu(forceRefresh, true, fragment.profileListener);
        }
        catch (Exception ex) {}
    }
}
