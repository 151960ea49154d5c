package unnamed;

import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.EventTaskType;
import jp.quatenex.line.androig.WakeLockHelper;
import jp.quatenex.line.androig.alarm.AlarmScheduler;
import jp.quatenex.line.androig.alarm.AlarmType;
import jp.quatenex.line.androig.obs.service.ObsServiceManager;

/**
 * Drains operations for its ContactEventBus until nothing is queued and no flush is pending. A
 * failure ends the run and sets an alarm to retry later.
 */
final class OperationWorker implements Runnable {

    final ContactEventBus owner;
    List<Operation> pendingOperations;
    Operation currentOperation;

    private int errorCount;
    private int sendErrorCount;
    private int dbErrorCount;

    OperationWorker(ContactEventBus owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Stays false when a failure returns early, so the outer finally then skips the drained
        // callback and the next fetch.
        boolean scheduleNext = false;
        try {
            if (ObsServiceManager.isEnabled()) {
                ObsServiceManager.getInstance().start();
            }

            while (true) {
                new OperationContext(ApplicationHolder.getApplication(),
                        OpRevisionTracker.getInstance().getOpRevision());

                long maxSlackTime = -1L;
                scheduleNext = false;
                try {
                    // If handling threw on an earlier run, that operation is still held here and
                    // is retried before anything else.
                    if (currentOperation != null) {
                        maxSlackTime = handleOperation(currentOperation);
                        currentOperation = null;
                    }
                    // Holds the rest of a list that a failure left partly drained on the previous
                    // run.
                    if (pendingOperations != null) {
                        long result = drainQueue(pendingOperations);
                        if (result > maxSlackTime) {
                            maxSlackTime = result;
                        }
                    }
                    while ((pendingOperations = owner.operationQueue.poll()) != null) {
                        if (pendingOperations != null) {
                            long result = drainQueue(pendingOperations);
                            if (result > maxSlackTime) {
                                maxSlackTime = result;
                            }
                            pendingOperations = null;
                        }
                    }
                    scheduleNext = true;
                } catch (Exception operationError) {
                    // Retry later with an exponential backoff, capped at one hour
                    long backoffMs = (long)(5000.0D * Math.pow(1.5D, (double)(errorCount + sendErrorCount + dbErrorCount)));
                    // The exponent is the sum of the three failure counters: 0 gives 5,000 ms, 4
                    // gives 25,312 ms, and 17 or more exceeds the one-hour cap.
                    if ((backoffMs < 0L) || (backoffMs > 3600000L)) {
                        backoffMs = 3600000L;
                    }
                    // The alarm takes an absolute time, so the delay is added to now.
                    AlarmScheduler.getInstance().setAlarm(AlarmType.RECEIVE_OP_PROCESSOR, backoffMs + System.currentTimeMillis());
                    // The finally block below still flushes events before the run ends.
                    return;
                } finally {
                    try {
                        // Runs after success and failure alike; maxSlackTime stays -1 when nothing
                        // was handled.
                        ChatEventManager.getInstance().flushChatEvents(owner.eventManager, maxSlackTime);
                        owner.eventManager.flush();
                    } catch (Throwable dbError) {
                        PerfLogger.createBuilder(PerfParam.Api_Error_DB_Operation.getCode())
                                .withParam(PerfParam.Api_Param_Source_Location.getCode(), "ROBM::runByBatch")
                                .withParam(PerfParam.Api_Param_Exception.getCode(), dbError)
                                .log();
                    }
                    OperationAsyncQueue.getInstance().flushIfConnected();
                }

                // compareAndSet consumes a pending flush request, so each request buys one more
                // pass; newly queued work also keeps the loop going.
                if (!owner.flushPending.compareAndSet(true, false) && owner.operationQueue.size() <= 0) {
                    break;
                }
            }
        } finally {
            // Cleared on every exit, before the callbacks below run.
            owner.busy.set(false);

            if (scheduleNext) {
                if (owner.statusListener != null) {
                    owner.statusListener.onDrained();
                } else {
                    FetchScheduler.scheduleFromConfig().onReceiveOpProcessorFinished();
                }
            }
            // Taken on every exit, including after a failure.
            WakeLockHelper.acquire(EventTaskType.FETCH_OP);

            if (ObsServiceManager.isEnabled()) {
                ObsServiceManager.getInstance().stop();
            }
        }
    }

    /**
     * Removes from the front, so on a throw the failing operation stays in currentOperation and
     * the rest stay in the list. Returns the largest timestamp, or -1 for an empty list or one
     * holding only nulls.
     */
    private long drainQueue(List<Operation> queue) throws Exception {
        long maxTime = -1L;
        while (queue.size() > 0) {
            Operation operation = queue.remove(0);
            if (operation != null) {
                currentOperation = operation;
                long time = handleOperation(currentOperation);
                if (time > maxTime) {
                    maxTime = time;
                }
                currentOperation = null;
            }
        }
        return maxTime;
    }

    private long handleOperation(Operation operation) throws Exception {
        Exception error = null;
        long timestamp = -1L;
        boolean success = false;
        if (operation != null) {
            timestamp = operation.createdTime;

            // Skip operations already covered by the current revision
            if (!FetchOpPoller.getInstance().longPollingEnabled) {
                if (operation.type != RequestType3.END_OF_OPERATION) {
                    // A skipped operation still returns its timestamp and does not reset the
                    // failure counters.
                    if (OpRevisionTracker.getInstance().getOpRevision() >= timestamp) {
                        return timestamp;
                    }
                }
            }

            try {
                OperationRegistry registry = OperationRegistry.getInstance();
                AbstractReceiveOperation receiveOp = null;
                boolean checkError = false;

                // Look up a pending request by its key first
                if (operation.reqSeq > 0) {
                    if (operation.type == RequestType3.SEND_MESSAGE) {
                        // Send requests are looked up under the negated key, so key 7 is found at
                        // -7.
                        receiveOp = (RequestOperation) registry.requestMap.get(operation.reqSeq * -1);
                    } else {
                        receiveOp = (RequestOperation) registry.requestMap.get(operation.reqSeq);
                    }
                    // True only when the key lookup found a pending request.
                    checkError = receiveOp instanceof RequestOperation;
                }

                if (receiveOp == null) {
                    receiveOp = registry.getOperationFor(operation.type);
                }

                if (receiveOp != null) {
                    try {
                        success = receiveOp.shouldHandle(operation);
                    } catch (ApiException apiEx) {
                        // The first two API failures abort the run so it is retried; the third is
                        // kept as the result and handling moves on. Thrift failures get 50
                        // retries, other exceptions 2.
                        if (errorCount < 2) {
                            errorCount++;
                            throw apiEx;
                        }
                        error = apiEx;
                        success = false;
                    } catch (TException thriftEx) {
                        if (sendErrorCount < 50) {
                            sendErrorCount++;
                            throw thriftEx;
                        }
                        error = thriftEx;
                        success = false;
                    } catch (Exception dbEx) {
                        if (dbErrorCount < 2) {
                            dbErrorCount++;
                            throw dbEx;
                        }
                        error = dbEx;
                        success = false;
                    }

                    // The pending request is removed whether handling succeeded or its error was
                    // kept.
                    if (checkError) {
                        if (receiveOp instanceof SendMessageOperation) {
                            registry.requestMap.remove(Integer.valueOf(operation.reqSeq * -1));
                        } else {
                            registry.requestMap.remove(Integer.valueOf(operation.reqSeq));
                        }
                    }

                    if (success) {
                        owner.eventManager.handle(operation);
                    }

                    // Reached only once a retry limit is used up; the waiting request then
                    // receives the error.
                    if (error != null && checkError && receiveOp != null) {
                        synchronized (receiveOp) {
                            ((RequestOperation) receiveOp).notifyError(error);
                        }
                    }
                }

                // Every operation that gets here resets all three counters, so the limits count
                // failures since the last handled operation.
                errorCount = 0;
                sendErrorCount = 0;
                dbErrorCount = 0;

                if (owner.statusListener != null) {
                    owner.statusListener.onOperationDone(operation);
                }

                return timestamp;

            } catch (Exception e) {
                if (owner.statusListener != null) {
                    owner.statusListener.onOperationError(operation, OpError.ETC_ERROR);
                }
                // Every failure, retried or not, reaches run() wrapped, after the listener has
                // been told.
                throw new Exception("failed handleOperation.", e);
            }
        }
        return timestamp;
    }
}
