/*
 * Receives a finished operation on success, or the operation and its throwable on failure.
 */
package unnamed;

public interface OperationCallback {
    void onSuccess(AbstractReceiveOperation result);
    void onError(AbstractReceiveOperation result, Throwable error);
}
