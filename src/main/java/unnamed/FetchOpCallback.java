/*
 * Handles the reply to one fetch-operations request made by FetchOpPoller, and ignores it once the
 * poller's request counter has moved on. A reply with operations cancels the pending timeout and
 * fetch, then delivers the operations either to the long-polling queue or to ContactEventBus. An
 * empty reply takes a wake lock instead. Errors split into three groups. No-content and
 * long-polling timeouts count as an empty success, and may carry a newer revision in a header.
 * Server errors also stop the long-polling connection. All other errors release the throttle block
 * and report a failure to FetchScheduler.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.EventTaskType;
import jp.quatenex.line.androig.WakeLockHelper;
import jp.quatenex.line.androig.alarm.AlarmHelper;
import jp.quatenex.line.androig.alarm.AlarmType;

final class FetchOpCallback implements Callback2
{
    private final int requestId;
    final FetchOpPoller poller;

    public FetchOpCallback(final FetchOpPoller poller, final int requestId) {
        this.poller = poller;
        this.requestId = requestId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(Object msg)
    {
        Result result = (Result) msg;

        // ignore responses to outdated requests
        if (requestId != poller.requestCounter.get()) return;

        // parse and push events
        List<Operation> operations = (List<Operation>) result.value;
        // Any accepted reply cancels the delayed jobs JobScheduler had queued; the poller's next
        // request triggers them again.
        JobScheduler.getInstance().cancelAll();

        AlarmHelper.getInstance().cancel(AlarmType.FETCH_OP_TIMEOUT_FOR_PUSH);
        poller.cancelFetch();

        // ready is false both for a null list and for an empty one. In either case the scheduler
        // is told no operations came, and a wake lock is taken instead of delivering.
        boolean ready = operations != null && operations.size() > 0;
        FetchScheduler.scheduleFromConfig().onSuccessFetchOp(ready);
        if (ready)
        {
            // Operations go to the long-polling queue only when the queue exists and long polling
            // was enabled at construction. Otherwise ContactEventBus gets them, and flush delivers
            // them right away.
            if (poller.longPollingClient != null && FetchOpPoller.getInstance().longPollingEnabled)
            {
                poller.longPollingClient.enqueueOps(operations);
            }
            else
            {
                ContactEventBus deliver = ContactEventBus.getInstance();
                deliver.enqueue(operations);
                deliver.flush();
            }

            // Only the first non-empty batch since construction, reset or an error is logged, with
            // its size. onError clears the flag again.
            if (!poller.firstResultReported)
            {
                PerfLogger.newBuilder(PerfParam.Net_FetchOp_Result_Count_At_First.getKey())
                    .addParam(PerfParam.Net_Param_FetchOp_Count.getKey(), operations.size())
                    .log();
                poller.firstResultReported = true;
            }
        }
        else
        {
            WakeLockHelper.acquire(EventTaskType.FETCH_OP);
        }
    }

    @Override
    public final void onError(Throwable error)
    {
        // Same staleness check as onSuccess: requestId came from requestCounter when the request
        // was sent, and a later request or reset() advances it.
        if (requestId != poller.requestCounter.get()) return;

        poller.firstResultReported = false;
        AlarmHelper.getInstance().cancel(AlarmType.FETCH_OP_TIMEOUT_FOR_PUSH);
        poller.cancelFetch();
        WakeLockHelper.acquire(EventTaskType.FETCH_OP);

        // Both exceptions mean no operations arrived rather than a failure. So they end like an
        // empty success and skip the throttle release below.
        if (error instanceof NoContentException || error instanceof LongPollingTimeoutException)
        {
            if (error instanceof NoContentException)
            {
                Map<String, String> headers = (( NoContentException ) error).headers;
                if (headers != null)
                {
                    // the server reports its last operation revision in the x-lor header
                    String lastOpRevisionHeader = headers.get("x-lor");
                    // The header has to parse as a decimal long, else NumberFormatException leaves
                    // onError here. Only positive values are stored: for example, x-lor "1200"
                    // stores op revision 1200.
                    if (StringUtils.isNotEmpty(lastOpRevisionHeader))
                    {
                        long newRevision = Long.parseLong(lastOpRevisionHeader);
                        if (newRevision > 0)
                        {
                            long beforeLastOpRevision = OpRevisionTracker.getInstance().getOpRevision();
                            OpRevisionTracker.getInstance().setOpRevision(
                                    DatabaseManager.getWritableDatabase2(DbType.MAIN), newRevision, true);
                            // With long polling enabled the poller reads getRevision for its
                            // requests, so that value is moved too.
                            if (FetchOpPoller.getInstance().longPollingEnabled)
                            {
                                OpRevisionTracker.getInstance().setRevision(newRevision, true);
                            }
                            long afterLastOpRevision = OpRevisionTracker.getInstance().getOpRevision();

                            NeloLogger.logFatal(null, "received_X-LOR",
                              String.format("newRevision=%d, beforeLastOpRevision=%d, afterLastOpRevision=%d",
                                newRevision, beforeLastOpRevision, afterLastOpRevision), "FOC::success");
                        }
                    }
                }
            }

            FetchScheduler.scheduleFromConfig().onSuccessFetchOp(false);
            return;
        }

        // Server errors also stop the long-polling connection, if one exists, before taking the
        // same failure path as other errors.
        if (error instanceof ServerException2)
        {
            BaseConnection longPollingConn = ConnectionManager.getInstance().getLongPollingConnection();
            if (longPollingConn != null)
            {
                longPollingConn.onStop();
            }
            poller.throttleGate.clearBlock();
            FetchScheduler.scheduleFromConfig().onFailedFetchOp(error);
            return;
        }

        poller.throttleGate.clearBlock();
        FetchScheduler.scheduleFromConfig().onFailedFetchOp(error);
    }
}
