package jp.quatenex.line.androig.activity.pushdialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import jp.quatenex.line.androig.service.ResultCode;

/**
 * Receives the send results (what 0, the ResultCode in obj, or a Pair of NG and the exception).
 * Success reports 1311; a failure reports 1312 with the unsent text so the input gets it back,
 * and an offline failure also shows the offline message.
 */
final class SendStateListener extends Handler
{
    final SendState state;

    SendStateListener(SendState state)
    {
        super(Looper.getMainLooper());
        this.state = state;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        Object obj = msg.obj;
        ResultCode code = obj instanceof Pair ? (ResultCode) ((Pair) obj).first : (ResultCode) obj;
        String text = state.pendingText;
        state.pendingText = null;
        if (code == ResultCode.OK)
        {
            PushDialogObserver.getInstance().notifyEvent(1311);
            return;
        }
        if (code == ResultCode.NETWORK_NOT_CONNECTED)
        {
            PushDialogController.getInstance().showErrorMessage(2131168390);
        }
        PushDialogObserver.getInstance().notifyEvent(1312, text);
    }
}
