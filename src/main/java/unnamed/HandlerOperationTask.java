/*
 * Runnable posted by HandlerOperationListener; when the handler runs it, the stored operation is
 * passed to the listener's onOperation.
 */
package unnamed;

final class HandlerOperationTask implements Runnable {

    final HandlerOperationListener listener;
    private final Operation operation;

    HandlerOperationTask(HandlerOperationListener listener, Operation operation) {
        this.listener = listener;
        this.operation = operation;
    }

    @Override
    public final void run() {
        listener.onOperation(operation);
    }
}
