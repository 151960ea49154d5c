package unnamed;

/**
 * The server no longer accepts the session; the user has to sign in again.
 */
public class InvalidSessionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public InvalidSessionException() {
        super("invalid session");
    }
}
