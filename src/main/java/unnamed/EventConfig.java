package unnamed;

import android.util.SparseIntArray;

/**
 * Which performance events are logged: the switch for all of them, and the lowest level logged
 * per category (categories without a level log everything).
 */
public final class EventConfig {

    /** Queue length at which events are flushed to the recorder. */
    static final int DEFAULT_QUEUE_LIMIT = 100;
    /** Size in bytes the recorded log may reach before its oldest half is dropped. */
    static final long DEFAULT_MAX_LOG_SIZE = 256 * 1024L;

    private final boolean enabled;
    private final SparseIntArray levels = new SparseIntArray();
    private volatile long maxLogSize = DEFAULT_MAX_LOG_SIZE;
    private volatile int queueLimit = DEFAULT_QUEUE_LIMIT;
    private volatile int reportInterval = -1;

    public EventConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void setLevel(int category, int level) {
        levels.put(category, level);
    }

    /** The lowest level logged for the category; 0 when none was set. */
    public synchronized int getLevel(int category) {
        return levels.get(category, 0);
    }

    public int getQueueLimit() {
        return queueLimit;
    }

    public long getMaxLogSize() {
        return maxLogSize;
    }

    /** Seconds between reports; -1 when not configured. */
    public int getReportInterval() {
        return reportInterval;
    }

    /**
     * Applies settings from the server: per-category levels (may be null) and the limits; a
     * negative limit means "not given" and keeps the current value.
     */
    public synchronized void update(SparseIntArray categoryLevels, long maxLogSize, int maxLogCount, int reportInterval) {
        if (categoryLevels != null) {
            for (int i = 0; i < categoryLevels.size(); i++) {
                levels.put(categoryLevels.keyAt(i), categoryLevels.valueAt(i));
            }
        }
        if (maxLogSize >= 0) {
            this.maxLogSize = maxLogSize;
        }
        if (maxLogCount >= 0) {
            this.queueLimit = maxLogCount;
        }
        if (reportInterval >= 0) {
            this.reportInterval = reportInterval;
        }
    }
}
