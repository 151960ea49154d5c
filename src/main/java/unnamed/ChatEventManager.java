package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what the handling of received messages produced during one run of the operation
 * worker: the message operations (their handlers report them as not handled, so the bus does not
 * get them otherwise) and the notifications to show. The worker's flushChatEvents hands both on
 * at the end of the run, in the order they came.
 */
public final class ChatEventManager {

    private static final ChatEventManager INSTANCE = new ChatEventManager();

    private final List<Operation> operations = new ArrayList<Operation>();
    private final List<NotificationData> notifications = new ArrayList<NotificationData>();
    /** Newest operation revision handed on so far; -1 before the first run that handled any. */
    private volatile long lastEventTime = -1L;

    private ChatEventManager() {
    }

    public static ChatEventManager getInstance() {
        return INSTANCE;
    }

    /** A received message was stored; its operation goes to the bus listeners at the next flush. */
    public final void publishOperation(Operation operation) {
        if (operation != null) {
            synchronized (operations) {
                operations.add(operation);
            }
        }
    }

    /** A resent (decrypted again) message was stored; handed on like any received message. */
    public final void dispatch(Operation operation) {
        publishOperation(operation);
    }

    /** A notification for a received message; shown (through the notification queue) at the next flush. */
    public final void publishNotification(NotificationData data) {
        if (data != null) {
            synchronized (notifications) {
                notifications.add(data);
            }
        }
    }

    /**
     * Moves the collected operations into the worker's dispatcher (which delivers them when it is
     * flushed right after) and queues the collected notifications. maxSlackTime is the newest
     * revision of the operations the run handled, -1 when it handled none; the client's operation
     * revision moves up to it.
     */
    public final void flushChatEvents(ContactEventBus.Dispatcher dispatcher, long maxSlackTime) {
        // What the run's handlers staged (received messages and their chats) is written first,
        // so the listeners told below find it.
        ImageSizeStore.commit();
        List<Operation> batch;
        synchronized (operations) {
            batch = new ArrayList<Operation>(operations);
            operations.clear();
        }
        List<NotificationData> shown;
        synchronized (notifications) {
            shown = new ArrayList<NotificationData>(notifications);
            notifications.clear();
        }
        if (dispatcher != null) {
            for (Operation operation : batch) {
                dispatcher.handle(operation);
            }
        }
        for (NotificationData data : shown) {
            PushNotificationManager.getInstance().enqueue(data);
        }
        if (maxSlackTime > lastEventTime) {
            lastEventTime = maxSlackTime;
        }
        // Without the fetch queue nothing else records how far the handled operations go.
        if (maxSlackTime > 0 && !FetchOpPoller.getInstance().longPollingEnabled) {
            OpRevisionTracker.getInstance().setOpRevision(DatabaseManager.getWritableDatabase2(DbType.MAIN), maxSlackTime, false);
        }
    }

    public final long getLastEventTime() {
        return lastEventTime;
    }
}
