/*
 * Schedules the single shared DeviceInfoUpdater to run once, 30000 ms later, on the BASEACTIVITY
 * scheduled executor. Repeated calls reuse that instance and its running flag.
 */
package jp.quatenex.line.androig;

import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class DelayedTaskScheduler {

    private static final Runnable task = new DeviceInfoUpdater();

    public static void schedule2() {
        ThreadPools.getScheduledExecutor(ExecutorType.BASEACTIVITY).schedule(task, 30000L, TimeUnit.MILLISECONDS);
    }
}
