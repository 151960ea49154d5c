package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory
{
    /**
     * A fixed pool of three threads on an unbounded queue. Extra tasks wait in the queue and are
     * never rejected.
     */
    public synchronized static ExecutorService newExecutor()
    {
        return new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS,  new LinkedBlockingQueue());
    }

    /**
     * Starts a new, unpooled thread for every runnable.
     */
    public static synchronized void runInThread(Runnable runnable)
    {
        (new Thread(runnable)).start();
    }

    public ExecutorFactory()
    {
    }

}
