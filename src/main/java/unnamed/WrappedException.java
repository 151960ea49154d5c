package unnamed;

/**
 * Carries a checked failure (see getCause) through code that may only throw unchecked exceptions.
 */
public class WrappedException extends RuntimeException {

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
