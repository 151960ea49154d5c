package unnamed;

/**
 * The server answered 406 Not Acceptable: this client version may no longer use the API.
 */
public class NotAcceptableException extends TransportException {

    public NotAcceptableException() {
        super("not acceptable", (byte) 0);
    }
}
