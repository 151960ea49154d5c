/*
 * Retry button of the service-error dialog; it calls sendInvite again with the activity's current
 * snsType.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

final class ReconnectClickListener implements DialogInterface.OnClickListener
{
    final SnsFriendsListActivity activity;

    ReconnectClickListener(SnsFriendsListActivity paramSnsFriendsListActivity)
    {
        this.activity = paramSnsFriendsListActivity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.sendInvite(this.activity.snsType);
    }
}
