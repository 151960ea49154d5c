package unnamed;

/**
 * Receives the end of an asynchronous request: the request, its result, and the error (null on
 * success, when the result is set).
 */
public interface AsyncCallback {
    void onComplete(Object request, Object result, Throwable error);
}
