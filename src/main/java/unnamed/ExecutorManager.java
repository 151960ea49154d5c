/*
 * Lazily builds one shared set of executors and routes tasks to them by role: primary, secondary,
 * request and response work, plus a fixed pool and a scheduler. getInstance fills every field
 * before publishing the manager through the volatile field, so a caller that sees it sees it fully
 * built. Each execute method does nothing when its executor is null.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ExecutorManager
{
    static volatile ExecutorManager instance = null;

    ExecutorService primaryExecutor;
    ExecutorService secondaryExecutor;
    ScheduledExecutorService scheduledExecutor;
    ExecutorService requestExecutor;

    ExecutorService fixedPoolExecutor;
    ExecutorService responseExecutor; 

    private ExecutorManager()
    {
    }

    public static ExecutorManager getInstance() {
        if(instance == null) {
            synchronized (ExecutorManager.class) {
                // The second check under the class lock stops two first callers from each building
                // a manager.
                if(instance == null) {
                    ExecutorManager manager = new ExecutorManager();
                    manager.primaryExecutor = ExecutorFactory.create(ExecutorType.LEGY_COMMON);
                    manager.secondaryExecutor = ExecutorFactory.create(ExecutorType.LEGY_COMMON);
                    ExecutorType type = ExecutorType.LEGY_COMMON;
                    // The scheduler configured for this type is used when present; otherwise a new
                    // single-threaded one is made. The fixed pool falls back to three threads in
                    // the same way.
                    ScheduledExecutorService get = ThreadConfigProvider.getInstance().getConfig().getScheduledExecutor(type.name());
                    manager.scheduledExecutor = get == null ? Executors.newSingleThreadScheduledExecutor() : get;
                    manager.requestExecutor = ExecutorFactory.create(ExecutorType.LEGY_REQUEST);
                    ExecutorType.LEGY_RESPONSE.toString();
                    ExecutorService fixedThreadPool = ThreadConfigProvider.getInstance().getConfig().getFixedPoolExecutor();
                    manager.fixedPoolExecutor = fixedThreadPool == null ? Executors.newFixedThreadPool(3) : fixedThreadPool;
                    manager.responseExecutor = ExecutorFactory.create(ExecutorType.LEGY_RESPONSE);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public final ExecutorService getSecondaryExecutor()
    {
        return secondaryExecutor;
    }

    public final ExecutorService getFixedPoolExecutor()
    {
        return fixedPoolExecutor;
    }

    public final void executePrimary(Runnable r)
    {
        if (primaryExecutor != null) primaryExecutor.execute(r);
    }

    public final void executeSecondary(Runnable r)
    {
        if (secondaryExecutor != null) secondaryExecutor.execute(r);
    }

    public final ScheduledFuture<?> schedule(Runnable r, TimeUnit ms)
    {
        // The delay is always 5 in the caller's unit, so passing SECONDS runs r after five
        // seconds; null comes back when there is no scheduler.
        return scheduledExecutor != null ? scheduledExecutor.schedule(r, 5, ms) : null;
    }

    public final void executeRequest(Runnable r)
    {
        if (requestExecutor != null) requestExecutor.execute(r);
    }
    
    public final void executeResponse(Runnable r)
    {
        if (responseExecutor != null) responseExecutor.execute(r);
    }
}
