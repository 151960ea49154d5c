package unnamed;

/**
 * A running download as its owner holds it: wait for the result, or cancel it from another
 * thread (getResult then throws CancelException).
 */
public interface DownloadHandle<P, R> {

    R getResult() throws CancelException;

    void cancel();
}
