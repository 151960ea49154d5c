/*
 * Runs on the activity's UI handler to report an exception from
 * ChatHistoryActivityListener.onError. Unless the activity is finishing, it resets the list
 * adapter, unlocks the list and shows the error dialog, in that order.
 */
package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class ErrorPostRunnable
    implements Runnable
{
    final ChatHistoryActivityListener owner;
    final Exception exception;

    ErrorPostRunnable(ChatHistoryActivityListener chathistoryactivitylistener, Exception exception1)
    {
        owner = chathistoryactivitylistener;
        exception = exception1;
    }

    @Override
    public final void run()
    {
        if(!owner.activity.isFinishing())
        {
            owner.activity.listController.resetAdapter();
            owner.activity.listController.unlockList();
            ErrorDialogs.show(owner.activity, exception, null);
        }
    }
}
