package unnamed;

/**
 * A LINE API call answered with an error code (see ErrorCode3.fromCode for its message).
 */
public class LineApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public final int errorCode;

    public LineApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
