package unnamed;

/**
 * An API answered with an error code and message.
 */
public class ApiResultException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int code;

    public ApiResultException(String message, int code) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
