package unnamed;

/**
 * How the client waits for new operations: NORMAL polling asks the server at a fixed interval.
 */
public enum PollingMode {
    NORMAL(60000L);

    private final long timeoutMillis;

    PollingMode(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** How long one poll waits at most, in ms. */
    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }
}
