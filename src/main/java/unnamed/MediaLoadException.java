package unnamed;

/**
 * An image or media file could not be read or decoded. Unchecked, so decoders can report it
 * through interfaces that declare nothing.
 */
public class MediaLoadException extends RuntimeException {

    public MediaLoadException(String message) {
        super(message);
    }

    public MediaLoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaLoadException(Throwable cause) {
        super(cause);
    }
}
