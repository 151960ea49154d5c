package unnamed;

/**
 * Thrown out of an observer's callback when the observer itself fails while handling an item or
 * an error. Unchecked, since the callbacks declare nothing.
 */
public class ObserverException extends RuntimeException {

    public ObserverException(String message) {
        super(message);
    }

    public ObserverException(String message, Throwable cause) {
        super(message, cause);
    }

    public ObserverException(Throwable cause) {
        super(cause);
    }
}
