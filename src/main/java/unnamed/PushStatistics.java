package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Receive statistics of pushes that arrived ahead of the operation sync: how many arrived, and
 * the most recent ones (message id, push token, arrival time).
 */
public final class PushStatistics {

    private static final int MAX_RECENT = 50;
    private static final PushStatistics INSTANCE = new PushStatistics();

    private final LinkedList<Entry> recent = new LinkedList<Entry>();
    private long count;

    private PushStatistics() {
    }

    public static PushStatistics getInstance() {
        return INSTANCE;
    }

    /** Records one received push. */
    public synchronized void record(String messageId, String token) {
        count++;
        recent.addLast(new Entry(messageId, token, System.currentTimeMillis()));
        while (recent.size() > MAX_RECENT) {
            recent.removeFirst();
        }
    }

    public synchronized long getCount() {
        return count;
    }

    /** The most recent pushes, oldest first. */
    public synchronized List<Entry> getRecent() {
        return new ArrayList<Entry>(recent);
    }

    /** One received push. */
    public static final class Entry {
        public final String messageId;
        public final String token;
        public final long receivedTime;

        Entry(String messageId, String token, long receivedTime) {
            this.messageId = messageId;
            this.token = token;
            this.receivedTime = receivedTime;
        }
    }
}
