package unnamed;

/**
 * Progress of a transfer: the amount done so far and the total (0 when unknown).
 */
public interface ProgressInfo {

    long getCurrent();

    long getTotal();

    /** The amount done so far; same as getCurrent. */
    default long getTransferred() {
        return getCurrent();
    }

    /** The bytes read so far; same as getCurrent. */
    default long getReadBytes() {
        return getCurrent();
    }

    /** The expected length in bytes; same as getTotal. */
    default long getContentLength() {
        return getTotal();
    }
}
