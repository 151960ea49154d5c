package unnamed;

/**
 * Progress of a transfer: the amount done so far and the total (0 when unknown).
 */
public interface ProgressInfo {

    long getCurrent();

    long getTotal();
}
