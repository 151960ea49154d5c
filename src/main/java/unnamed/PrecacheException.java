package unnamed;

/**
 * Filling the media cache ahead of playback failed.
 */
public class PrecacheException extends Exception {

    public PrecacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
