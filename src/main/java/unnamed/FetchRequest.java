package unnamed;

/**
 * A request queued on a fetch task, stamped with the time it was made. Subclasses define which
 * requests are the same (equals/hashCode), so a queued duplicate can be found and merged.
 */
public abstract class FetchRequest {

    /** When the request was made, in ms. */
    protected final long timestamp;

    protected FetchRequest(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
