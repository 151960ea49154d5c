package unnamed;

/**
 * The state of the operation sync with the server: when operations were last fetched, and
 * whether the connection must not reuse its session.
 */
public final class SyncStatusHolder {

    private static final SyncStatusHolder INSTANCE = new SyncStatusHolder();

    private volatile Status status = new Status(0L, false);

    private SyncStatusHolder() {
    }

    public static SyncStatusHolder getInstance() {
        return INSTANCE;
    }

    public Status getStatus() {
        return status;
    }

    /** Records the time of a finished sync (server time of the last operation, ms). */
    public synchronized void setLastSyncTime(long time) {
        status = new Status(time, status.isSessionReuseDisabled());
    }

    public synchronized void setSessionReuseDisabled(boolean disabled) {
        status = new Status(status.getLastSyncTime(), disabled);
    }

    /** An unchanging snapshot of the sync state. */
    public static final class Status {
        private final long lastSyncTime;
        private final boolean sessionReuseDisabled;

        Status(long lastSyncTime, boolean sessionReuseDisabled) {
            this.lastSyncTime = lastSyncTime;
            this.sessionReuseDisabled = sessionReuseDisabled;
        }

        public long getLastSyncTime() {
            return lastSyncTime;
        }

        public boolean isSessionReuseDisabled() {
            return sessionReuseDisabled;
        }
    }
}
