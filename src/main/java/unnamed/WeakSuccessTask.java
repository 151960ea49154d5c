/*
 * Runnable posted by WeakHandlerOperationCallback on success; when the handler runs it, the stored
 * operation goes to onSuccessPosted.
 */
package unnamed;

final class WeakSuccessTask implements Runnable {

    final WeakHandlerOperationCallback callback;
    final AbstractReceiveOperation operation;

    WeakSuccessTask(WeakHandlerOperationCallback callback, AbstractReceiveOperation operation) {
        this.callback = callback;
        this.operation = operation;
    }

    @Override
    public final void run() {
        callback.onSuccessPosted(operation);
    }
}
