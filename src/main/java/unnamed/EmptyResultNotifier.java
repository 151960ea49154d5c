/*
 * A Runnable that reports completion to the callback through onError with a new ChatEventBase;
 * completeCallback posts it to the callback executor.
 */
package unnamed;

final class EmptyResultNotifier
    implements Runnable
{

    final RequestOperation operation;
    final OperationCallback listener;

    EmptyResultNotifier(RequestOperation operation, OperationCallback listener)
    {
        this.operation = operation;
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        listener.onError(operation, new ChatEventBase());
    }
}
