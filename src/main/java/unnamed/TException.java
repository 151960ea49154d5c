package unnamed;

/**
 * Base of the Thrift errors: protocol and transport failures and the exceptions a service declares.
 */
public class TException extends Exception {

    private static final long serialVersionUID = 1L;

    public TException() {
        super();
    }

    public TException(String message) {
        super(message);
    }

    public TException(Throwable cause) {
        super(cause);
    }

    public TException(String message, Throwable cause) {
        super(message, cause);
    }
}
