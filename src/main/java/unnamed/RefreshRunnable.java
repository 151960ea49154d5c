/*
 * Delayed retry task. It queues a non-forced refresh pass, then clears refreshFuture without
 * cancelling it, because that future is this running task.
 */
package unnamed;

final class RefreshRunnable
    implements Runnable
{

    RefreshRunnable(AdRequestManager2 adrequestmanager2)
    {
        super();
        manager = adrequestmanager2;
    }

    @Override
    public final void run()
    {
        manager.scheduleRefresh(false);
        manager.cancelRefresh(false);
    }

    final AdRequestManager2 manager;
}
