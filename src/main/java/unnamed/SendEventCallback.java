/*
 * Runs after an event is saved. It completes the caller's callback, then starts a forced refresh
 * pass so the new entry is uploaded or a retry is scheduled.
 */
package unnamed;

final class SendEventCallback
    implements CompletionCallback
{

    SendEventCallback(SendEventTask sendeventtask)
    {
        super();
        task = sendeventtask;
    }

    @Override
    public final void onDone()
    {
        task.callback.onDone();
        task.manager.scheduleRefresh(true);
    }

    final SendEventTask task;
}
