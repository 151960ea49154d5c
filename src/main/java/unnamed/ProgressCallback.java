package unnamed;

/**
 * Told how much of a request body has been written; returning false asks the writer to stop.
 */
public interface ProgressCallback {

    boolean onProgress(long written, long total);
}
