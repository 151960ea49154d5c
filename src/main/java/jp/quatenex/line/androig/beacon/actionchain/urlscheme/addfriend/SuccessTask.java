/*
 * Background task run after a successful add-contact call. It closes the add-friend screen and
 * sets OK on its beacon request, and does nothing if the screen is already finishing.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend;

import jp.quatenex.line.androig.beacon.BeaconActionResult;
import jp.quatenex.line.androig.util.BackgroundTask;

final class SuccessTask extends BackgroundTask
{
    final BeaconPlatformAddFriendActivity activity;

    private SuccessTask(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity)
    {
        this.activity = paramBeaconPlatformAddFriendActivity;
    }

    SuccessTask(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity, byte paramByte)
    {
        this(paramBeaconPlatformAddFriendActivity);
    }

    @Override
    protected final Object onExecute(Object paramObject)
    {
        Void result;
        if (this.activity.isFinishing())
        {
            result = SuccessTask.NO_RESULT;
        }
        else
        {
            // actionRequest is the request this activity read from its intent in onCreate, so OK
            // goes to the same request the handler passed in.
            BeaconPlatformAddFriendActivity localActivity = this.activity;
            localActivity.finish();
            localActivity.actionRequest.setResult(BeaconActionResult.OK);
            result = SuccessTask.NO_RESULT;
        }
        return result;
    }
}
