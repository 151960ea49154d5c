/*
 * A Runnable that calls the callback's onSuccess with the operation; notifyCallback posts it to
 * the callback executor.
 */
package unnamed;

final class SuccessNotifier
    implements Runnable
{

    final RequestOperation operation;
    final OperationCallback listener;

    SuccessNotifier(RequestOperation operation, OperationCallback listener)
    {
        this.operation = operation;
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        listener.onSuccess(operation);
    }
}
