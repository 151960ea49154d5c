package unnamed;

/**
 * The request is not allowed (e.g. by the access policy of the connection).
 */
public class AccessDeniedException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public AccessDeniedException() {
        super("access denied");
    }
}
