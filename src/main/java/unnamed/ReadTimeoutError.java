package unnamed;

/**
 * A long polling read got no data within its timeout.
 */
public class ReadTimeoutError extends Exception {

    public ReadTimeoutError(String message) {
        super(message);
    }
}
