/*
 * Queues one event for batched upload. The event is wrapped in a PendingEvent stamped with the
 * manager's clock and the current time, then saved to the event store. SendEventCallback then
 * completes the caller and forces a refresh.
 */
package unnamed;

final class SendEventTask implements Runnable
{

    SendEventTask(AdRequestManager2 adrequestmanager2, AdEvent adevent, CompletionCallback completioncallback)
    {
        super();
        manager = adrequestmanager2;
        event = adevent;
        callback = completioncallback;
    }

    @Override
    public final void run()
    {
        PendingEvent pendingevent = new PendingEvent(event, manager.clock, System.currentTimeMillis());
        manager.requestFetcher.save(pendingevent, new SendEventCallback(this));
    }

    final AdRequestManager2 manager;
    final AdEvent event;
    final CompletionCallback callback;
}
