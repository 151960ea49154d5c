/*
 * Runnable that WeakHandlerOperationCallback posts on failure; running it delivers the stored
 * operation and throwable to onErrorPosted on the handler's thread.
 */
package unnamed;

final class WeakErrorTask implements Runnable {

    final WeakHandlerOperationCallback callback;
    final AbstractReceiveOperation operation;
    final Throwable error;

    WeakErrorTask(WeakHandlerOperationCallback callback, AbstractReceiveOperation operation, Throwable error) {
        this.callback = callback;
        this.operation = operation;
        this.error = error;
    }

    @Override
    public final void run() {
        callback.onErrorPosted(operation, error);
    }
}
