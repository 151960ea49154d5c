/*
 * Watches connection-state changes and, each time the new state is Connected, asks the queue to
 * process any waiting operations.
 */
package unnamed;

final class ConnectedStateListener
    implements ConnectionStateListener
{

    final OperationAsyncQueue queue;

    ConnectedStateListener(OperationAsyncQueue queue)
    {
        this.queue = queue;
    }

    @Override
    public final void onStateChanged(ConnectionState old, ConnectionState cur)
    {
        if(cur == ConnectionState.Connected)
            queue.flushIfConnected();
    }
}
