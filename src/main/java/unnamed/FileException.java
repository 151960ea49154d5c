package unnamed;

/**
 * A file or directory could not be created or written.
 */
public class FileException extends Exception {
    private static final long serialVersionUID = 1L;

    public FileException(String message) {
        super(message);
    }

    public FileException(String message, Throwable cause) {
        super(message, cause);
    }
}
