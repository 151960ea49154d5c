/*
 * Turns SNS login results into messages on the activity's uiHandler, in the layout
 * SnsFriendsHandler reads. Success is what 1, with the SnsIdType value in arg1 and the int result
 * in arg2. Failure is what 2, with the throwable in obj. Both callbacks drop the result when the
 * activity is finishing.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.Handler;
import android.os.Message;

import unnamed.SnsIdType;

final class SnsFriendsCallbackListener
    implements SnsLoginCallback
{
    final SnsFriendsListActivity activity;

    SnsFriendsCallbackListener(SnsFriendsListActivity paramSnsFriendsListActivity)
    {
        this.activity = paramSnsFriendsListActivity;
    }

    @Override
    public final void onSuccess(SnsIdType paramSnsIdType, int paramInt)
    {
        if (this.activity.isFinishing()) {
            return;
        }

        Handler localHandler = this.activity.uiHandler;
        // Message arguments are ints, so the type travels as its value; SnsFriendsHandler restores
        // it with SnsIdType.fromValue.
        int i = paramSnsIdType.getValue();
        Message localMessage1 = localHandler.obtainMessage(1, i, paramInt);
        this.activity.uiHandler.sendMessage(localMessage1);
    }

    @Override
    public final void onFailure(Throwable paramThrowable)
    {
        if (this.activity.isFinishing()) {
            return;
        }

        Handler localHandler = this.activity.uiHandler;
        Message localMessage = localHandler.obtainMessage(2, paramThrowable);
        this.activity.uiHandler.sendMessage(localMessage);
    }
}
