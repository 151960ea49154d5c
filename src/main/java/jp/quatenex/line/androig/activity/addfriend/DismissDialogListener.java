/*
 * Dialog button handler that only closes its own dialog; SnsFriendsHandler uses it as the negative
 * button of the service-error dialog.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener
{
    final SnsFriendsListActivity activity;

    DismissDialogListener(SnsFriendsListActivity paramSnsFriendsListActivity)
    {
        this.activity = paramSnsFriendsListActivity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
    }
}
