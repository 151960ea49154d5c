/*
 * Keeps a first-in, first-out queue of message-send operations and keeps resending the head until
 * a result for it arrives, with a 10 s throttle, a backoff cycle and an overall timeout.
 * Operations enter through submit or sendOrEnqueue and are keyed by request sequence in both an ID
 * queue and a map. They leave one at a time through onOperationResult, or all together through
 * failAllPending once the oldest has waited past the timeout. Retry and timeout alarms are rebuilt
 * after each step. Registered ResendListener objects receive onSuccess or onFailure with the
 * operation's callback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import jp.quatenex.line.androig.alarm.AlarmScheduler;
import jp.quatenex.line.androig.alarm.AlarmType;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * An enum with one constant, so there is one instance per process; the static methods read
 * INSTANCE directly.
 */
public enum AutoResendManager
{
    INSTANCE;

    /**
     * Mode set by ResendConfigUpdater: 0 turns resending off, 2 turns it on unless the stored user
     * preference says otherwise, and any other value, such as 1, turns it on only when that
     * preference is true.
     */
    AtomicInteger resendState = new AtomicInteger(2);
    /**
     * Longest time the oldest pending message may wait, counted from its send start date; the
     * default 3600 becomes 3,600,000 ms in getTimeoutMillis.
     */
    AtomicInteger timeoutSeconds = new AtomicInteger(3600);
    /**
     * Length of the attempt cycle, set to retryCount + 1 by ResendConfigUpdater; with 6, attempt
     * counts 5, 11, 17 and so on are backoff turns.
     */
    AtomicInteger retryLimit = new AtomicInteger(6);

    /**
     * Its head is the operation being resent; this queue and pendingOperations gain and lose the
     * same keys together under the instance lock.
     */
    private ConcurrentLinkedQueue<Long> pendingIds = new ConcurrentLinkedQueue<Long>();
    private ConcurrentHashMap<Long, SendMessageOperation> pendingOperations = new ConcurrentHashMap<Long, SendMessageOperation>();
    private List<ResendListener> listeners = new ArrayList<ResendListener>();
    private ChatBo failedStore = null;
    /**
     * Attempts in the current cycle; enqueue, onOperationResult, clearAll and a failed
     * onSendResult set it back to 0.
     */
    private AtomicInteger attemptCount = new AtomicInteger(0);
    /**
     * Time of the last dispatch, used for the 10 s throttle; 0 lets the next send go out at once.
     */
    private AtomicLong lastSendTime = new AtomicLong(0);

    public static boolean isEnabled()
    {
        return isResendEnabled();
    }

    public static boolean isResendEnabled()
    {
        if(INSTANCE.resendState.get() == 0)
            return false;
        // A stored user choice decides for every mode except 0; null means no choice is stored, so
        // the mode alone decides.
        Boolean userPref = ChatRoomSettings.getAutoResend();
        if(userPref != null)
            return userPref.booleanValue();
        return INSTANCE.resendState.get() == 2;
    }

    static void refreshConfig()
    {
        ExecutorType poolType = ExecutorType.BASEACTIVITY;
        // The update runs on a background thread, so mode, timeout and limit may change only after
        // this method returns.
        ThreadPools.getBackgroundExecutor().execute(new ResendConfigUpdater());
    }

    public static boolean isDisabled()
    {
        return INSTANCE.resendState.get() == 0;
    }

    public static AutoResendManager getInstance()
    {
        return INSTANCE;
    }

    public final void init(Context context)
    {
        // The connectivity listener retries the head whenever the network changes, and the
        // receiver is registered for the settings-update action given here.
        ConnectivityMonitor.getInstance().addListener(new AutoResendConnListener(this));
        BroadcastReceiver configReceiver = new ResendConfigReceiver(this);
        IntentFilter configFilter = new IntentFilter("jp.quatenex.line.androig.common.UpdatedConnInfoSettings");
        BadgeUpdater.registerReceiver(context, configReceiver, configFilter);
    }

    public final void loadSavedOperations()
    {
        ChatHistoryDao chatHistoryDao = new ChatHistoryDao();
        // Messages still in the sending state are not queued for resending; each is marked FAILED,
        // and listeners hear a single onFailure with a null callback.
        List<ChatMessage2> failedMessages = ChatHistoryDao.listSending();
        if(failedMessages == null || failedMessages.isEmpty())
            return;
        if(failedStore == null)
            failedStore = new ChatBo();
        for(ChatMessage2 msg : failedMessages)
        {
            ChatBo.updateMessageStatusWithDate(msg.getMessageId(), msg.getText(), SendStatus.FAILED, msg.getSentDate(), true);
        }

        notifyListeners(null);
    }

    public final void clearAll()
    {
        // Listeners are removed as well, so they must be added again; scheduled alarms are left
        // untouched.
        synchronized(this)
        {
            pendingOperations.clear();
            pendingIds.clear();
            listeners.clear();
        }
        attemptCount.set(0);
    }

    public final synchronized void addListener(ResendListener listener)
    {
        if(!listeners.contains(listener))
            listeners.add(listener);
    }

    public final synchronized void removeListener(ResendListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * A true result advances the counter itself and tells sendNext not to count again, which is
     * how a backoff turn is passed: with limit 6 and count 5, true makes it 6 and the head is
     * sent. A false result restarts the cycle at 0. Expiry is checked first and may fail every
     * pending operation instead of sending.
     */
    public final void onSendResult(boolean success)
    {
        boolean countSent = false;
        if(success)
        {
            attemptCount.incrementAndGet();
            countSent = true;
        } else
        {
            attemptCount.set(0);
        }
        if(!isExpired())
        {
            sendNext(countSent);
            scheduleRetryAlarm();
        }
    }

    private boolean isRetryTurn()
    {
        // Example with limit 6: counts 5 and 11 give 5 % 6 == 5 and 11 % 6 == 5, so both are
        // backoff turns, while count 6 gives 0 and is not.
        return attemptCount.get() % retryLimit.get() == retryLimit.get() - 1;
    }

    private SendMessageOperation peekPending()
    {
        // Returns null when the queue is empty or when its head ID has no entry in the map.
        Long firstId = (Long)pendingIds.peek();
        if(firstId != null)
            return (SendMessageOperation)pendingOperations.get(firstId);
        return null;
    }

    private void failAllPending(OperationCallback callback)
    {
        if(failedStore == null)
            failedStore = new ChatBo();
        // The copy fixes the set of operations to mark, so puts and removes made meanwhile do not
        // change this pass.
        HashMap<Long, SendMessageOperation> pendingCopy = new HashMap<Long, SendMessageOperation>();
        pendingCopy.putAll(pendingOperations);
        for(SendMessageOperation op : pendingCopy.values())
        {
            Message2 msg = op.getMessage();
            ChatBo.updateMessageStatusWithDate(msg.getId(), msg.getSender(), SendStatus.FAILED, msg.getCreatedTime(), true);
        }

        // Listeners get one onFailure for the whole batch, carrying only the given callback, and
        // both collections are cleared after that.
        notifyListeners(callback);
        synchronized(this)
        {
            pendingOperations.clear();
            pendingIds.clear();
        }
    }

    private void enqueue(SendMessageOperation operation)
    {
        // getReqSeq returns an int, which is widened here to the long key used in both
        // collections.
        long opId = operation.getReqSeq();
        // A repeated sequence number, or an operation that asks to skip the queue, is ignored, and
        // no timeout alarm is set for it.
        if(pendingIds.contains(opId) || operation.shouldSkipQueue())
            return;
        synchronized(this)
        {
            pendingOperations.put(opId, operation);
            pendingIds.add(opId);
            attemptCount.set(0);
        }
        // The timeout alarm is started only when this is the first entry; later entries rely on
        // the alarm that is already running.
        if(pendingOperations.size() == 1)
            scheduleTimeoutAlarm();
    }

    public final void submit(SendMessageOperation operation)
    {
        enqueue(operation);
        // Unlike sendOrEnqueue, this leaves the throttle in place, so a submit within 10 s of the
        // last dispatch waits for the retry alarm.
        sendNext(false);
        scheduleRetryAlarm();
    }

    private boolean isExpired()
    {
        SendMessageOperation oldest = peekPending();
        if(oldest != null)
        {
            Message2 msg = oldest.getMessage();
            long timeoutMs = (long)getTimeoutMillis();
            // Example: a send start of 1,000 ms with a 3,600,000 ms timeout is expired once the
            // current time passes 3,601,000 ms.
            boolean expired = timeoutMs + msg.getSendStartDate().getTime() < System.currentTimeMillis();
            if(expired)
            {
                // Expiry fails the whole queue, not just the oldest message, and reports the
                // oldest one's callback.
                cancelTimeoutAlarm();
                failAllPending(oldest.callback);
                return true;
            }
        }
        return false;
    }

    public final void onOperationResult(boolean success, long operationId)
    {
        // Clearing lastSendTime lets the next head go out without waiting out the throttle; both
        // alarms are cancelled here and rebuilt below for whatever remains.
        attemptCount.set(0);
        lastSendTime.set(0);
        cancelTimeoutAlarm();
        cancelRetryAlarm();
        SendMessageOperation removed;
        synchronized(this)
        {
            removed = removePending(operationId);
        }
        // An ID that is not pending notifies nobody, but sending and alarm scheduling below still
        // run for the current head.
        if(removed != null)
        {
            removed.onResendFinished();
            if(success)
            {
                OperationCallback cb = removed.callback;
                // Listeners are copied under the lock, so a listener may add or remove listeners
                // during onSuccess without disturbing this loop.
                List<ResendListener> listenersCopy = new ArrayList<ResendListener>();
                synchronized(this)
                {
                    listenersCopy.addAll(listeners);
                }
                for(ResendListener listener : listenersCopy)
                    listener.onSuccess(cb);

            } else
            {
                notifyListeners(removed.callback);
            }
        }
        sendNext(false);
        scheduleRetryAlarm();
        // The new timeout counts from now, while isExpired still measures from the oldest
        // message's send start date.
        scheduleTimeoutAlarm();
    }

    private static void cancelTimeoutAlarm()
    {
        AlarmScheduler.getInstance().cancel(AlarmType.AUTO_RESEND_TIMEOUT);
    }

    private void scheduleTimeoutAlarm()
    {
        // With nothing pending, no alarm is set and any earlier one stays as it was.
        if(pendingOperations.isEmpty() || pendingIds.isEmpty())
        {
            return;
        } else
        {
            long currentTime = System.currentTimeMillis();
            long timeoutMs = (long)getTimeoutMillis();
            AlarmScheduler.getInstance().schedule(AlarmType.AUTO_RESEND_TIMEOUT, currentTime + timeoutMs);
            return;
        }
    }

    public final boolean sendOrEnqueue(SendMessageOperation operation)
    {
        // Cancelling the retry alarm and clearing the throttle makes this an immediate attempt.
        cancelRetryAlarm();
        lastSendTime.set(0);
        if(!isExpired())
        {
            enqueue(operation);
            sendNext(false);
            scheduleRetryAlarm();
            return true;
        } else
        {
            // On expiry every pending operation has already been failed, and the new operation is
            // not queued.
            return false;
        }
    }

    public final void detachCallbacks()
    {
        // Listener calls for these operations then carry a null callback; the operations
        // themselves stay queued.
        HashMap<Long, SendMessageOperation> pendingCopy = new HashMap<Long, SendMessageOperation>();
        pendingCopy.putAll(pendingOperations);
        for(Iterator<SendMessageOperation> iterator = pendingCopy.values().iterator(); iterator.hasNext();)
            ((SendMessageOperation)iterator.next()).callback = null;

    }

    private void notifyListeners(OperationCallback callback)
    {
        // Copying under the lock lets listeners change the list while onFailure runs.
        List<ResendListener> listenersCopy = new ArrayList<ResendListener>();
        synchronized(this)
        {
            listenersCopy.addAll(listeners);
        }
        for(ResendListener listener : listenersCopy)
            listener.onFailure(callback);

    }

    private SendMessageOperation removePending(long operationId)
    {
        SendMessageOperation removed;
        synchronized(this)
        {
            removed = (SendMessageOperation)pendingOperations.remove(Long.valueOf(operationId));
            pendingIds.remove(Long.valueOf(operationId));
        }
        return removed;
    }

    private boolean sendNext(boolean skipCounter)
    {
        // Returns true only when an operation was handed to the executor.
        if(pendingOperations.isEmpty() || pendingIds.isEmpty())
            return false;
        // On a backoff turn nothing is sent; scheduleRetryAlarm picks the longer delay, and only
        // onSendResult(true) or a reset moves the counter past this turn.
        if(isRetryTurn())
            return false;
        // Either a network connection or any connection in the pool counts as connected.
        if(ConnectivityUtils.isConnected() || ConnectionPool.getInstance().getAllConnections().size() > 0)
        {
            // at most one send every 10 seconds
            if(lastSendTime.get() + 10000L <= System.currentTimeMillis())
            {
                SendMessageOperation oldest;
                // Peeking, counting and dispatching share one lock, so a concurrent removal cannot
                // change the head between these steps; the head stays queued until
                // onOperationResult removes it.
                synchronized(this)
                {
                    oldest = peekPending();
                    if(oldest == null)
                        return false;
                    oldest.getReqSeq();
                    if(!skipCounter)
                        attemptCount.incrementAndGet();
                    OperationExecutor.getInstance().execute(oldest);
                    lastSendTime.set(System.currentTimeMillis());
                }
                return true;
            }
        } else
        {
            // Without a connection nothing is counted; only the head operation is told.
            SendMessageOperation oldest = peekPending();
            if(oldest != null)
                oldest.onNoConnection();
        }
        return false;
    }

    private void scheduleRetryAlarm()
    {
        if(pendingIds.isEmpty())
            return;
        int delayMs;
        // Examples with limit 6: count 5 gives 60,000 ms, count 11 gives 180,000 ms and count 17
        // gives 300,000 ms.
        if(isRetryTurn())
            delayMs = 60000 * (1 + 2 * (attemptCount.get() / retryLimit.get()));
        else
            delayMs = 30000;
        // Delays are capped at 600,000 ms: count 35 would give 660,000 but waits 600,000.
        long fireAt = System.currentTimeMillis() + (long)(delayMs <= 600000 ? delayMs : 600000);
        AlarmScheduler.getInstance().schedule(AlarmType.AUTO_RESEND_NEXT_RETRY, fireAt);
    }

    private static void cancelRetryAlarm()
    {
        AlarmScheduler.getInstance().cancel(AlarmType.AUTO_RESEND_NEXT_RETRY);
    }

    private int getTimeoutMillis()
    {
        return timeoutSeconds.get() * 1000;
    }

    public final void reset()
    {
        // Fails everything with a null callback and stops retries; the timeout alarm is left as it
        // is.
        failAllPending(null);
        cancelRetryAlarm();
    }

    public final boolean isPending(long operationId)
    {
        // Checks the ID queue only; the map is not consulted.
        return pendingIds.contains(Long.valueOf(operationId));
    }

}
