package unnamed;

/**
 * Failure of a long-polling request (the server held it past its time or dropped it); HttpTransport
 * turns it into a LongPollingTimeoutException. Unchecked, so connection callbacks can pass it on.
 */
public class LongPollingFailure extends RuntimeException {

    public LongPollingFailure(String message) {
        super(message);
    }

    public LongPollingFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public LongPollingFailure(Throwable cause) {
        super(cause);
    }
}
