/*
 * Waits three seconds, then stops RequestDispatcher's timer if ConnectionPool lists no connected
 * connections. releaseScheduled is cleared in finally so scheduleRelease can queue the task again;
 * an interrupt only cuts the wait short.
 */
package unnamed;

final class ReleaseTimerTask
    implements Runnable
{

    ReleaseTimerTask(RequestDispatcher requestdispatcher)
    {
        manager = requestdispatcher;
    }

    @Override
    public final void run()
    {
        try
        {
            try
            {
                Thread.sleep(3000L);
            }
            catch(InterruptedException interruptedexception) { }
            int i = ConnectionPool.getInstance().getAllConnections().size();
            if(i == 0)
                manager.releaseTimer();
        }
        finally
        {
            manager.releaseScheduled.set(false);
        }
    }

    final RequestDispatcher manager;
}
