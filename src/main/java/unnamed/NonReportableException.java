package unnamed;

/**
 * A failure that is expected (for example a cancelled sync) and is not logged as an error.
 */
public class NonReportableException extends Exception {

    public NonReportableException(String message) {
        super(message);
    }

    public NonReportableException(String message, Throwable cause) {
        super(message, cause);
    }
}
