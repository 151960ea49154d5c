package unnamed;

/**
 * The key of one load run by an {@link AsyncLoader}; subclasses carry what to load and define
 * equality, so a load already running for an equal key is not started twice. The timestamp is
 * when the request was made.
 */
public abstract class LoadRequest {
    private final long timestamp;

    protected LoadRequest(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
