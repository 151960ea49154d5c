package unnamed;

/**
 * An OBS (object storage) transfer for Keep failed; the code is the server's X-ErrorCode, or the
 * HTTP status when none was given.
 */
public class KeepObsException extends KeepApiException {
    private static final long serialVersionUID = 1L;

    public KeepObsException(String message, int code) {
        super(message, code);
    }
}
