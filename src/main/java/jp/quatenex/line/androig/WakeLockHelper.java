/*
 * Holds one partial wake lock for the whole app, created lazily and wrapped in a
 * WakeLockScheduler, and acquires it for a task type either with a delay or with -1.
 */
package jp.quatenex.line.androig;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockHelper
{
    private static volatile WakeLockScheduler wakeLockHolder;

    /**
     * Double-checked locking on the class makes every caller share one lock, tagged with the
     * package name.
     */
    private static final WakeLockScheduler getWakeLock()
    {
        if (wakeLockHolder == null)
        {
            synchronized (WakeLockHelper.class)
            {
                if (wakeLockHolder == null)
                {
                    Context context = ApplicationHolder.getApplication();
                    PowerManager manager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
                    PowerManager.WakeLock lock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, context.getPackageName());
                    wakeLockHolder = new WakeLockScheduler(lock);
                }
            }
        }
        return wakeLockHolder;
    }

    /**
     * Example: with the screen on, a delay of 10000 ms takes no lock, while 45000 ms does; with
     * the screen off, any delay takes it.
     */
    public static final void acquireWithTimeout(EventTaskType taskType, long delay)
    {
        // short delays only need a wake lock while the screen is off
        if (delay < 30000 && ApplicationHolder.getApplication().isScreenOn2())
        {
            return;
        }
        getWakeLock().acquire(taskType, delay);
    }

    public static final void acquire(EventTaskType taskType)
    {
        getWakeLock().acquire(taskType, -1);
    }
}
