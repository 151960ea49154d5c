package unnamed;

/**
 * Failure of the transport under a Thrift call: connection, timeout or bad HTTP status. The byte
 * argument of the two-argument constructors carries no meaning; it only keeps them apart.
 */
public class TransportException extends TException {

    public TransportException() {
        super();
    }

    public TransportException(String message, byte unused) {
        super(message);
    }

    public TransportException(Throwable cause, byte unused) {
        super(cause);
    }
}
