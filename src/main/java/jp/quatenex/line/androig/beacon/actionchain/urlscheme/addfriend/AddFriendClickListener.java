/*
 * Turns a tap on the add-friend screen's button into a server request. It queues an add-contact
 * operation for the activity's friendMid, tagged with the beacon contact-id type, and routes the
 * outcome to AddFriendCallback.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend;

import android.view.View;

import unnamed.AddContactOperation;
import unnamed.ContactIdType;
import unnamed.OperationExecutor;

final class AddFriendClickListener
    implements View.OnClickListener
{
    final BeaconPlatformAddFriendActivity activity;

    private AddFriendClickListener(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity)
    {
        this.activity = paramBeaconPlatformAddFriendActivity;
    }

    AddFriendClickListener(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity, byte paramByte)
    {
        this(paramBeaconPlatformAddFriendActivity);
    }

    @Override
    public final void onClick(View paramView)
    {
        // friendMid is read at tap time, so the activity's onCreate must already have set it from
        // the intent.
        OperationExecutor.getInstance().execute(new AddContactOperation(this.activity.friendMid, ContactIdType.BEACON, new AddFriendCallback(this.activity, (byte)0)));
    }
}
