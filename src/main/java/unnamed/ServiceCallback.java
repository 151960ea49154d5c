package unnamed;

/**
 * Receives the outcome of an asynchronous service call: the value on success, or the exception the
 * call ended with.
 */
public interface ServiceCallback<T> {

    void onSuccess(T result);

    void onError(Exception error);
}
