package unnamed;

/**
 * An API answered with an error code and message.
 */
public class AlbumApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int code;
    /** The same as code. */
    public final int errorCode;

    public AlbumApiException(String message, int code) {
        super(message);
        this.code = code;
        this.errorCode = code;
    }

    public final int getCode() {
        return this.code;
    }
}
