package unnamed;

/**
 * Told when an asynchronous load finished: the request, its result (null on failure) and the
 * failure (null on success).
 */
public interface ResultCallback4 {

    void onComplete(Object request, Object result, Throwable error);
}
