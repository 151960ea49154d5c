/*
 * Releases a transport detached by BaseConnection.releaseTransport, on the secondary executor so
 * callers need not wait.
 */
package unnamed;

final class TransportReleaseTask
    implements Runnable
{

    TransportReleaseTask(BaseConnection baseconnection, ClientTransport transport1)
    {
        connection = baseconnection;
        transport = transport1;
    }

    @Override
    public final void run()
    {
        transport.release();
    }

    final BaseConnection connection;
    final ClientTransport transport;
}
