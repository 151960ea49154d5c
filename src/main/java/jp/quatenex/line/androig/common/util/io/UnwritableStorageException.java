package jp.quatenex.line.androig.common.util.io;

/**
 * The storage cannot be written (missing, read-only, or a path is in the way).
 */
public class UnwritableStorageException extends StorageException {

    private static final long serialVersionUID = 1L;

    public UnwritableStorageException() {
        super();
    }

    public UnwritableStorageException(String message) {
        super(message);
    }

    public UnwritableStorageException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnwritableStorageException(Throwable cause) {
        super(cause);
    }
}
