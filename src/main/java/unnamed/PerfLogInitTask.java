package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Builds the performance log's settings and queue on the executor, so the file system is not
 * touched on the caller's thread. The log lives in "perflog" in the app's files.
 */
final class PerfLogInitTask implements Runnable
{
    private final PerfLogManager manager;

    PerfLogInitTask(PerfLogManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void run()
    {
        Context context = ContextHolder.getContext();
        // Without an application there is nowhere to keep the log, so logging stays off
        EventConfig config = new EventConfig(context != null);
        File file = context != null ? new File(context.getFilesDir(), "perflog") : null;
        manager.settings = config;
        manager.eventQueue = new EventQueue(config, new EventRecorder(file, config));
    }
}
