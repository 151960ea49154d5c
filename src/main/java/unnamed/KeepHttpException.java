package unnamed;

/**
 * A Keep request answered with an HTTP status that is not a success and carried no error code;
 * the code is the HTTP status.
 */
public class KeepHttpException extends KeepApiException {
    private static final long serialVersionUID = 1L;

    public KeepHttpException(int status) {
        super("HTTP status", status);
    }

    public int getStatus() {
        return code;
    }
}
