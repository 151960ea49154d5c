/*
 * Background task started from AddFriendCallback.onError. It shows an error dialog for the failed
 * add-contact call on the add-friend screen, unless that screen is already finishing.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend;

import jp.quatenex.line.androig.util.BackgroundTask;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class ErrorTask extends BackgroundTask
{
    final BeaconPlatformAddFriendActivity activity;

    private ErrorTask(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity)
    {
        this.activity = paramBeaconPlatformAddFriendActivity;
    }

    ErrorTask(BeaconPlatformAddFriendActivity paramBeaconPlatformAddFriendActivity, byte paramByte)
    {
        this(paramBeaconPlatformAddFriendActivity);
    }

    @Override
    protected final Object onExecute(Object paramObject)
    {
        // The execute argument is the Throwable passed by AddFriendCallback; any other type would
        // fail this cast.
        Throwable localThrowable = (Throwable)paramObject;
        Void result;
        // Both branches return NO_RESULT. The finishing check only avoids showing a dialog over a
        // closing screen.
        if (this.activity.isFinishing())
        {
            result = ErrorTask.NO_RESULT;
        }
        else
        {
            // the dialog's button closes the activity
            ErrorDialogs.show(this.activity, localThrowable, new FinishOnClickListener(this.activity, (byte)0));
            result = ErrorTask.NO_RESULT;
        }
        return result;
    }
}
