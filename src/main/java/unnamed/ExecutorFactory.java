/*
 * Builds thread pools of exactly three threads over an unbounded queue, so extra tasks wait in
 * line instead of being rejected, and starts one-off threads for single runnables.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorFactory
{
    /**
     * Core and maximum size are both 3, so the pool never grows past three threads and, with core
     * timeout off, they never die; the class lock only serializes construction.
     */
    public synchronized static ExecutorService newExecutor()
    {
        return new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS,  new LinkedBlockingQueue());
    }

    /**
     * A pool like newExecutor whose threads are named after the type (e.g. "LEGY_REQUEST-1"), so
     * the connection's lanes can be told apart.
     */
    public static ExecutorService create(final ExecutorType type)
    {
        return new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r)
            {
                return new Thread(r, type.name() + "-" + count.incrementAndGet());
            }
        });
    }

    /**
     * Starts a new, unpooled thread for each call, so nothing limits how many run at once.
     */
    public static synchronized void runInThread(Runnable runnable)
    {
        (new Thread(runnable)).start();
    }

    public ExecutorFactory()
    {
    }

}
