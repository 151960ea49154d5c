package unnamed;

/**
 * An analytics event could not be recorded.
 */
public class AnalyticsException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public AnalyticsException(String message) {
        super(message);
    }
}
