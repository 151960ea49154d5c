/*
 * A Runnable that passes a captured Throwable to the callback's onError; notifyError posts it to
 * the shared callback executor, so the listener runs there.
 */
package unnamed;

final class ErrorNotifier
    implements Runnable
{

    final RequestOperation operation;
    final OperationCallback listener;
    final Throwable error;

    ErrorNotifier(RequestOperation operation, OperationCallback listener, Throwable error)
    {
        this.operation = operation;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run()
    {
        listener.onError(operation, error);
    }
}
