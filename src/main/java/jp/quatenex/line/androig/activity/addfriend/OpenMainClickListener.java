/*
 * Dialog button that starts MainActivity. SnsFriendsHandler attaches it to the success dialog
 * shown when arg2 is above 0, and it reaches the context through that handler's activity.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.main.MainActivity;

final class OpenMainClickListener implements DialogInterface.OnClickListener
{
    final SnsFriendsHandler handler;

    OpenMainClickListener(SnsFriendsHandler paramSnsFriendsHandler)
    {
        this.handler = paramSnsFriendsHandler;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.handler.activity.context.startActivity(MainActivity.createIntent(this.handler.activity.context));
    }
}
