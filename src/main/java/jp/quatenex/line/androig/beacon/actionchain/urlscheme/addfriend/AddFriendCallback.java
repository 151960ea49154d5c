/*
 * Receives the outcome of the add-contact call started from the add-friend screen and hands it to
 * a background task bound to that same activity. Success runs SuccessTask, and failure runs
 * ErrorTask with the thrown error.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend;

import unnamed.AbstractReceiveOperation;
import unnamed.OperationCallback;

final class AddFriendCallback
    implements OperationCallback
{
    final BeaconPlatformAddFriendActivity activity;

    private AddFriendCallback(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity)
    {
        this.activity = paramBeaconPlatformAddFriendActivity;
    }

    AddFriendCallback(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity, byte paramByte)
    {
        this(paramBeaconPlatformAddFriendActivity);
    }

    @Override
    public final void onSuccess(AbstractReceiveOperation paramAbstractReceiveOperation)
    {
        new SuccessTask(this.activity, (byte)0).execute();
    }

    @Override
    public final void onError(AbstractReceiveOperation paramAbstractReceiveOperation, Throwable paramThrowable)
    {
        // The throwable becomes ErrorTask's execute argument, which ErrorTask casts back to
        // Throwable to build its error dialog.
        new ErrorTask(this.activity, (byte)0).execute(paramThrowable);
    }
}
