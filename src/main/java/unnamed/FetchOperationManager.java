/*
 * Decides when a fetch cycle starts, when a stale one is forced to restart, and tells subclasses
 * the delay before the next fetch. requestFetchOperation queues a reused foreground or background
 * FetchTask on the fetch executor; the task may call performFetch, which can call runFetch on a
 * stale cycle and then claims fetchRunning to start a cycle in long-polling or normal mode.
 * checkFetchOnResume and scheduleNextFetch act on the flags a cycle leaves, and requestInProgress
 * is shared with FetchResponseCallback, which clears it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FetchOperationManager
{
    private final static long normalPollInterval = PollingMode.NORMAL.getTimeoutMillis();

    /**
     * True when the current cycle started in long-polling mode, that is foreground, or background
     * while the throttle gate blocks; volatile because tasks on other threads read it.
     */
    private volatile boolean longPollingConnected;
    /**
     * Start of the current cycle; performFetch compares it against the 60 s, 2 min, 1 h and
     * normal-poll limits.
     */
    private volatile long lastFetchOpRequestTime;

    /**
     * Allows one outstanding long-polling cancel: scheduleNextFetch sets it by compare-and-set and
     * FetchResponseCallback resets it when the response arrives.
     */
    final AtomicBoolean requestInProgress = new AtomicBoolean(false);

    private final Executor executor;

    private final ResponseCallback responseCallback;

    /**
     * Set when a cycle starts and cleared by cancelFetch; the compareAndSet in performFetch lets
     * only one task start a cycle.
     */
    private AtomicBoolean fetchRunning;

    /**
     * Set when a long-polling cycle starts; checkFetchOnResume consumes it to restart fetching and
     * stop the heartbeat checker.
     */
    private AtomicBoolean resetPending;

    /**
     * Built on first use and reused, so repeated requests queue the same task instance.
     */
    private FetchTask foregroundFetchTask;
    private FetchTask backgroundFetchTask;

    public BackoffGate throttleGate;

    protected FetchOperationManager(BackoffGate pushThrottleGate)
    {
        super();

        FetchOperationManager.class.getSimpleName();
        ExecutorService fetchExecutor = ThreadConfigProvider.getInstance().getConfig().getFetchExecutor();
        // Without a configured executor a single-thread one is used, which runs queued fetch tasks
        // one after another.
        executor = fetchExecutor == null ? Executors.newSingleThreadExecutor() : fetchExecutor;

        // One callback instance serves every long-polling cancel.
        responseCallback = new FetchResponseCallback(this);

        fetchRunning = new AtomicBoolean(false);
        resetPending = new AtomicBoolean(false);

        this.throttleGate = pushThrottleGate;
    }

    protected final boolean isFetchActive()
    {
        return this.fetchRunning.get() && this.longPollingConnected;
    }

    public final boolean isFetchRunning()
    {
        return this.fetchRunning.get();
    }

    protected final long getLastFetchOpRequestTime()
    {
        return this.lastFetchOpRequestTime;
    }

    /**
     * Runs a fetch task on the fetch executor, unless no host is configured.
     */
    protected final void requestFetchOperation(boolean foreground)
    {
        if (StringUtils.isNullOrEmpty(ThreadConfigProvider.getInstance().getConfig().getHost()))
        {
            EventLogger.info(PerfParam.Net_FetchOp_Not_Available.getKey())
                    .param(PerfParam.Api_Param_Source_Location.getKey(), "AFOM::requestFetchOperation").send();

            return;
        }

        FetchTask task;
        if (foreground)
        {
            if (this.foregroundFetchTask == null)
            {
                this.foregroundFetchTask = new FetchTask(this, true);
            }
            task = this.foregroundFetchTask;
        }
        else
        {
            if (this.backgroundFetchTask == null)
            {
                this.backgroundFetchTask = new FetchTask(this, false);
            }
            task = this.backgroundFetchTask;
        }
        this.executor.execute(task);
    }

    protected final boolean getLongPollingConnected()
    {
        return this.longPollingConnected;
    }

    public final void cancelFetch()
    {
        this.fetchRunning.set(false);
    }

    public final void checkFetchOnResume()
    {
        // While the network is bypassed nothing is reset and long polling is not disconnected.
        if (NetworkStatus.isBypassed())
        {
            return;
        }

        // getAndSet consumes the pending reset, so only the first resume after a long-polling
        // start restarts fetching.
        if (this.resetPending.getAndSet(false))
        {
            startFetch();
            // stop HeartBeatChecker
            HeartbeatChecker.getInstance().stop();
        }

        // Runs on every resume that is not bypassed, whether or not a reset was pending.
        ConnectionManager.getInstance().disconnectLongPolling();
    }

    
    final void performFetch(boolean foreground)
    {
        // check time interval from last fetch operation
        if (fetchRunning.get() && (lastFetchOpRequestTime + 60000L < System.currentTimeMillis()))
        {
            boolean forceStop = false;
            // The lock serialises the decision between concurrent tasks, while runFetch is called
            // only after it is released.
            synchronized (this)
            {
                // checked again under the lock
                if (fetchRunning.get() && (lastFetchOpRequestTime + 60000L < System.currentTimeMillis()))
                {
                    // check FetchState push interval.
                    if (FetchState.getInstance().pushCount > 0)
                    {
                        // Any pending push count forces a restart whatever the connection mode.
                        forceStop = true;
                        EventLogger.info(PerfParam.Net_FetchOp_Check_PushInterval.getKey()).send();
                    }
                    // If this is long polling connection
                    else if (this.longPollingConnected)
                    {
                        BaseConnection connection = ConnectionManager.getInstance().getLongPollingConnection();
                        // check if LongPollingConnection is connected. If not
                        // connected ("no session") then we should stop.
                        if (connection == null)
                        {
                            forceStop = true;
                            EventLogger.info(PerfParam.Net_FetchOp_Check_NoLongPollingSession.getKey()).send();
                        }
                        // If we are in https longpolling connection.
                        else if (connection.getEndpoint().isSecure())
                        {
                            // check HeartbeatChecker
                            if (!AppConfigHolder.getConfig().values.heartbeatDisabled && !HeartbeatChecker.getInstance().isStarted())
                            {
                                forceStop = true;
                                EventLogger.info(PerfParam.Net_FetchOp_Check_Heartbeat.getKey()).send();
                            }
                            // https fetch operation interval is 1hrs.
                            else if (lastFetchOpRequestTime + 60000L * 60 < System.currentTimeMillis())
                            {
                                forceStop = true;
                                EventLogger.info(PerfParam.Net_FetchOp_Check_ForceSpdyStop.getKey()).send();
                            }
                        }
                        else
                        {
                            // Plain long polling tolerates two minutes: a cycle started 150 s ago
                            // is forced to restart, one started 90 s ago is left alone.
                            if (lastFetchOpRequestTime + 60000L * 2 < System.currentTimeMillis())
                            {
                                forceStop = true;
                                EventLogger.info(PerfParam.Net_FetchOp_Check_ForceHttpStop.getKey()).send();
                            }
                        }
                    }
                    else if (lastFetchOpRequestTime + normalPollInterval < System.currentTimeMillis())
                    {
                        forceStop = true;
                        EventLogger.info(PerfParam.Net_FetchOp_Check_ForceNormalPollingStop.getKey()).send();
                    }
                }
            }

            if (forceStop)
            {
                // A new cycle starts below only if fetchRunning is false after this call.
                runFetch();
            }
        }

        // Only the task that flips fetchRunning from false to true starts a cycle; any other
        // returns without effect.
        if (this.fetchRunning.compareAndSet(false, true))
        {
            int longPollInterval;

            // Background requests poll normally after 100 ms unless the throttle gate blocks;
            // foreground requests, and background ones while blocked, use long polling with the
            // configured foreground interval.
            if (!foreground && !this.throttleGate.isBlocked())
            {
                this.longPollingConnected = false;
                longPollInterval = 100;
                clearFetchState();
            }
            else
            {
                this.longPollingConnected = true;
                longPollInterval = AppConfigHolder.getConfig().values.foregroundIntervalMillis;
                // Makes the next resume restart fetching.
                this.resetPending.set(true);

                BaseConnection connection = ConnectionManager.getInstance().getLongPollingConnection();
                if (connection != null)
                {
                    Endpoint endpoint = connection.getEndpoint();
                    if (!endpoint.isPingDisabled())
                    {
                        // start HeartBeatChecker only when ping is not
                        // disabled for the endpoint.
                        HeartbeatChecker.getInstance().start(endpoint);
                    }
                }
            }

            // Recorded after the mode is chosen, so the stale checks measure from this cycle's
            // start.
            this.lastFetchOpRequestTime = System.currentTimeMillis();
            onNextFetchDelay(longPollInterval);
        }
    }

    protected abstract void onNextFetchDelay(int delayInMs);

    protected abstract boolean isFetchAllowed();

    protected abstract void startFetch();

    protected abstract void clearFetchState();

    public abstract void runFetch();

    /**
     * Cancels the current long polling request when fetching is active and
     * the configured wait time is below the given delay.
     * 
     * @param afterMillis
     *            지연 시간
     */
    protected final void scheduleNextFetch(long afterMillis)
    {
        // There is nothing to cancel unless a cycle runs in long-polling mode.
        if (!isFetchActive())
        {
            return;
        }

        // For example, with a wait time of 30000, afterMillis 60000 cancels while afterMillis
        // 10000 does nothing.
        if (ThreadConfigProvider.getInstance().getConfig().getFetchWaitTime() < afterMillis)
        {
            // when CAS is successful, we perform long polling cancel.
            if (this.requestInProgress.compareAndSet(false, true))
            {
                // The cancel start time goes into the shared FetchState before the callback is
                // handed to the connection manager.
                FetchState.getInstance().startTime = System.currentTimeMillis();

                ConnectionManager.getInstance().cancelLongPolling(this.responseCallback);
            }
        }
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("FetchOperationManager [");
        sb.append("isFetchLongPollingLastConnection=");
        sb.append(this.longPollingConnected);
        sb.append(", lastFetchOpRequestTime=");
        sb.append(this.lastFetchOpRequestTime);
        sb.append(", isFetchOperationRunning=");
        // AtomicBoolean prints as true or false here.
        sb.append(this.fetchRunning);
        sb.append("]");
        return sb.toString();
    }
}
