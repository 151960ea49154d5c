/*
 * Used by AddFriendByUserIdActivity. onClick neither dismisses the dialog nor finishes the
 * activity.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.registration.LauncherActivity;

/**
 * Dialog button that opens the launcher activity, built from the activity's context.
 */
final class OpenLauncherClickListener implements DialogInterface.OnClickListener
{
    final AddFriendByUserIdActivity activity;

    OpenLauncherClickListener(AddFriendByUserIdActivity paramAddFriendByUserIdActivity)
    {
        this.activity = paramAddFriendByUserIdActivity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // The intent is built from the activity's context field, while startActivity is called on
        // the activity itself.
        this.activity.startActivity(LauncherActivity.createIntent(this.activity.context));
    }
}
