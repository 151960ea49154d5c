/*
 * Builds and sends each fetch-operations request as the singleton FetchOperationManager. It picks
 * the long or normal polling service, and the revision to send depends on whether long polling was
 * enabled at construction. Diagnostic headers describe a pending push and the last fetch times.
 * Every request takes a new id from requestCounter, and FetchOpCallback checks that id against the
 * counter and updates firstResultReported. After sending, it triggers JobScheduler's pending jobs
 * and counts consecutive requests that repeat the same three revisions, logging every tenth
 * repeat.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.EventTaskType;
import jp.quatenex.line.androig.WakeLockHelper;
import jp.quatenex.line.androig.service.push.PushMessageHandler;

public class FetchOpPoller extends FetchOperationManager
{
    private static FetchOpPoller instance;
    /**
     * Incremented for every request sent and by reset(). A callback holding an older value is
     * ignored.
     */
    final AtomicInteger requestCounter;

    public FetchOpQueue longPollingClient;
    boolean firstResultReported;

    long lastRevision;
    long lastGlobalRevision;
    long lastIndividualRevision;
    int repetitionCount;
    String lastRepeatTime;

    /**
     * Fixed at construction. FetchOpCallback and OpRevisionTracker handling both branch on it, so
     * it never changes while the process lives.
     */
    public final boolean longPollingEnabled;

    private FetchOpPoller(final FetchOpScheduler scheduler)
    {
        super(scheduler);
        requestCounter = new AtomicInteger();
        lastRevision = 0;
        lastGlobalRevision = 0;
        lastIndividualRevision = 0;
        repetitionCount = 0;

        // Long polling is enabled only when the config flag is on and the FetchOpQueue can use its
        // database. Otherwise longPollingClient may exist but goes unused.
        boolean enabled = false;
        if (AppConfigHolder.getInstance().config.fetchOpQueueEnabled)
        {
            longPollingClient = new FetchOpQueue(ApplicationHolder.getApplication());
            if (longPollingClient.canUseDb())
            {
                enabled = true;
            }
        }
        longPollingEnabled = enabled;
    }

    /**
     * Starts over after the account changed (a new registration): a running fetch is cancelled,
     * replies to earlier requests are ignored, and the revisions and repeat counts are forgotten.
     */
    public final void reset()
    {
        cancelFetch();
        requestCounter.incrementAndGet();
        lastRevision = 0;
        lastGlobalRevision = 0;
        lastIndividualRevision = 0;
        repetitionCount = 0;
        lastRepeatTime = null;
        firstResultReported = false;
    }

    /**
     * Creates the single poller lazily, with double-checked locking. The FetchOpScheduler it is
     * built on is obtained before the lock is taken.
     */
    public static FetchOpPoller getInstance()
    {
        if (instance == null)
        {
            FetchOpScheduler scheduler = FetchOpScheduler.getInstance();
            synchronized (FetchOpPoller.class)
            {
                if (instance == null)
                {
                    instance = new FetchOpPoller(scheduler);
                }
            }
        }
        return instance;
    }

    @Override
    protected final boolean isFetchAllowed()
    {
        // While long polling is enabled, this poller never allows a fetch itself; otherwise
        // ContactEventBus decides.
        return getInstance().longPollingEnabled ? false : ContactEventBus.getInstance().canFetch();
    }

    @Override
    protected final void startFetch()
    {
        ServiceLocator.getNotifySleep().notifySleep(OpRevisionTracker.getInstance().getOpRevision());
    }

    @Override
    protected final void onNextFetchDelay(final int maxPendingCount)
    {
        // long polling connection takes precedence.
        RequestType2 clientContext = getLongPollingConnected() ? RequestType2.LONG_POLLING : RequestType2.NORMAL_POLLING;

        int numRetry = FetchState.getInstance().failCount;

        HashMap<String, String> customHeaders = null;

        FetchState state = FetchState.getInstance();
        // Push headers are sent only once a revision exists and a push is pending (pending timeout
        // > 0). st is the timeout, lt the pending sequence value and et the current time minus lt.
        // k, s and n are added when not empty, p is a one-letter token code, and r is the fail
        // count when above zero.
        if (state.revision > 0)
        {
            long pendingTimeout = PushMessageHandler.getInstance().getPendingTimeout();
            long pendingTimestamp = PushMessageHandler.getInstance().getPendingSequence();
            String pendingClientKey = PushMessageHandler.getInstance().getPendingType();
            NotificationToken pendingNotificationToken = PushMessageHandler.getInstance().getPendingService();

            if (pendingTimeout > 0)
            {
                customHeaders = new HashMap<String, String>();
                customHeaders.put("st", String.valueOf(pendingTimeout));
                customHeaders.put("lt", String.valueOf(pendingTimestamp));
                customHeaders.put("et", String.valueOf(System.currentTimeMillis() - pendingTimestamp));

                if (StringUtils.isNotEmpty(pendingClientKey))
                {
                    customHeaders.put("k", pendingClientKey);
                }

                String simCode = AppIdentity.getSimOperator();
                if (StringUtils.isNotEmpty(simCode))
                {
                    customHeaders.put("s", simCode);
                }

                String networkName = NetworkTypeHelper.getNetworkName();
                if (StringUtils.isNotEmpty(networkName))
                {
                    customHeaders.put("n", networkName);
                }

                if (pendingNotificationToken != null)
                {
                    // A token other than these four adds no p header.
                    if (pendingNotificationToken == NotificationToken.GOOGLE_GCM)
                    {
                        customHeaders.put("p", "g");
                    }
                    else if (pendingNotificationToken == NotificationToken.NHN_NNI)
                    {
                        customHeaders.put("p", "n");
                    }
                    else if (pendingNotificationToken == NotificationToken.GOOGLE_C2DM)
                    {
                        customHeaders.put("p", "c");
                    }
                    else if (pendingNotificationToken == NotificationToken.SKT_AOM)
                    {
                        customHeaders.put("p", "s");
                    }
                }

                if (numRetry > 0)
                {
                    customHeaders.put("r", String.valueOf(numRetry));
                }
            }
        }

        // ct and cft are sent only once, because startTime and endTime are zeroed after copying.
        // cft is added only when endTime is later than startTime.
        long startTime = state.startTime;
        if (startTime > 0)
        {
            if (customHeaders == null)
            {
                customHeaders = new HashMap<String, String>();
            }
            customHeaders.put("ct", String.valueOf(startTime));
            if (startTime < state.endTime)
            {
                customHeaders.put("cft", String.valueOf(state.endTime));
            }
            state.startTime = 0;
            state.endTime = 0;
        }

        long revision;
        if (getInstance().longPollingEnabled)
        {
            revision = OpRevisionTracker.getInstance().getRevision();
        }
        else
        {
            revision = OpRevisionTracker.getInstance().getOpRevision();
        }
        // Both JobScheduler revisions are loaded from storage on first use. The request below
        // takes a fresh id from incrementAndGet, so only its own callback's reply passes the
        // staleness check.
        long globalRev = JobScheduler.getInstance().getGlobalRevision();
        long indRev = JobScheduler.getInstance().getIndividualRevision();

        (clientContext == RequestType2.LONG_POLLING ? ServiceLocator.getLongPolling() : ServiceLocator.getNormalPolling())
            .fetchOperations(revision, maxPendingCount, globalRev, indRev, customHeaders, new FetchOpCallback(this, requestCounter.incrementAndGet()));

        // execute fetches from registered types of universal events
        JobScheduler.getInstance().triggerFetchNow();

        // Counts requests that repeat all three revisions. For example, if calls 1 to 11 all send
        // revision 500 with the same global and individual revisions, call 1 records them and
        // calls 2 to 11 raise the count to 10, so call 11 logs.
        if (lastRevision == revision &&
            lastGlobalRevision == globalRev &&
            lastIndividualRevision == indRev)
        {
            if (repetitionCount == 0)
            {
                // getDateInstance with FULL formats the date only, in the default locale. It
                // records the day the current run of repeats began.
                lastRepeatTime = DateFormat.getDateInstance(DateFormat.FULL).format(new Date());
            }
            repetitionCount++;
            if ((repetitionCount % 10) == 0)
            {
                PerfLogger.newBuilder(PerfParam.Api_FetchOp_Repetition_Revision_Count.getKey())
                    .addParam(PerfParam.Api_Param_General_Count.getKey(), repetitionCount)
                    .addParam(
                        PerfParam.Api_Param_FetchOp_Revision.getKey(),
                        String.format("%s:%s:%s:%s:%s", clientContext.name(), Long.toString(revision), Long.toString(globalRev), Long.toString(indRev), lastRepeatTime))
                    .log();
            }
        }
        else
        {
            lastRevision = revision;
            lastGlobalRevision = globalRev;
            lastIndividualRevision = indRev;
            repetitionCount = 0;
        }
    }

    @Override
    protected final void clearFetchState()
    {
        // The FETCH_OP wake lock is held for at most 15000 ms.
        WakeLockHelper.acquireWithTimeout(EventTaskType.FETCH_OP, 15000);
    }

    @Override
    public final void runFetch()
    {
        cancelFetch();
    }
}
