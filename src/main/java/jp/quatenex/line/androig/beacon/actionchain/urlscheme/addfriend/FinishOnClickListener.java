/*
 * Button listener for the dialog that ErrorTask shows. Pressing the button closes the add-friend
 * screen, whose onDestroy then sets FAILED on the beacon request.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend;

import android.content.DialogInterface;

final class FinishOnClickListener
    implements DialogInterface.OnClickListener
{
    final BeaconPlatformAddFriendActivity activity;

    private FinishOnClickListener(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity)
    {
        this.activity = paramBeaconPlatformAddFriendActivity;
    }

    FinishOnClickListener(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity, byte paramByte)
    {
        this(paramBeaconPlatformAddFriendActivity);
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // The check avoids a second finish call when the screen is already closing.
        if (!this.activity.isFinishing())
            this.activity.finish();
    }
}
