/*
 * Applies one stored new-badge flag in two places on the activity: the title bar's right-button
 * marker and the official-account badge.
 */
package jp.quatenex.line.androig.activity.friendlist;

import unnamed.NewBadgeState;

final class OfficialAccountUiUpdater
    implements Runnable
{
    final OfficialAccountLoader loader;

    final NewBadgeState account;

    OfficialAccountUiUpdater(OfficialAccountLoader loader, NewBadgeState account)
    {
        this.loader = loader;
        this.account = account;
    }

    @Override
    public final void run()
    {
        // Both reads use the same state object, so the two indicators stay in step.
        this.loader.activity.titleBar.setRightButtonNotiNew(this.account.isShowNewBadge());
        FriendBuddyListActivity.updateOfficialAccountBadge(this.loader.activity, this.account.isShowNewBadge());
    }
}
