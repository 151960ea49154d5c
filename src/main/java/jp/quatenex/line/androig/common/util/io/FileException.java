package jp.quatenex.line.androig.common.util.io;

/**
 * A local file or folder could not be made, written or read.
 */
public class FileException extends StorageException {

    private static final long serialVersionUID = 1L;

    public FileException(String message) {
        super(message);
    }

    public FileException(String message, Throwable cause) {
        super(message, cause);
    }
}
