/*
 * Coordinates ad-event delivery on a shared TaskExecutor. sendEvent stores an event locally and
 * then forces a refresh. reportEvent uploads one event at once. scheduleRefresh runs a FetchAdTask
 * that loads a batch and uploads it when thresholds are met. refreshFuture holds at most one
 * delayed retry: FetchCallback sets it, and cancelRefresh clears it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public class AdRequestManager2
{

    public AdRequestManager2(EventStore eventstore, EventUploader eventuploader, DeviceInfo deviceinfo, TimeSource timesource, ConfigManager configmanager, TaskExecutor taskexecutor)
    {
        assert deviceinfo != null;
        assert timesource != null;
        assert configmanager != null;
        requestFetcher = eventstore;
        adStore = eventuploader;
        settingsProvider = deviceinfo;
        clock = timesource;
        configProvider = configmanager;
        executor = taskexecutor;
    }

    public final void sendEvent(AdEvent adevent, CompletionCallback completioncallback)
    {
        executor.execute(new SendEventTask(this, adevent, completioncallback));
    }

    public final void refresh()
    {
        scheduleRefresh(true);
    }

    /**
     * With flag true, a pass whose batch is not yet due schedules a delayed retry. With false, as
     * RefreshRunnable passes, it does not.
     */
    final void scheduleRefresh(boolean flag)
    {
        executor.executeExclusive(new FetchAdTask(this, flag));
    }

    /**
     * The first check runs without the lock to keep the common case cheap. It is repeated inside
     * the lock so two threads cannot both act on the same future. flag true cancels the pending
     * task without interrupting it. flag false only forgets it, as RefreshRunnable does from
     * inside that very task.
     */
    final void cancelRefresh(boolean flag)
    {
        if(refreshFuture != null)
        {
            synchronized(this)
            {
                if(refreshFuture != null)
                {
                    if(flag)
                        refreshFuture.cancel(false);
                    refreshFuture = null;
                }
            }
        }
    }

    public final void reportEvent(AdEvent adevent, CompletionCallback completioncallback)
    {
        executor.execute(new ReportTask(this, adevent, completioncallback));
    }
    
    // Fields
    EventStore requestFetcher;
    EventUploader adStore;
    DeviceInfo settingsProvider;
    TimeSource clock;
    ConfigManager configProvider;
    TaskExecutor executor;
    ScheduledFuture refreshFuture;
}
