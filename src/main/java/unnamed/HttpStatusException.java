package unnamed;

/**
 * A server answered with an HTTP status the request cannot use.
 */
public class HttpStatusException extends java.io.IOException {
    private static final long serialVersionUID = 1L;

    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("HTTP status " + statusCode);
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
