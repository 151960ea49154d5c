/*
 * Checked sibling of FreeSpaceException under StorageException, so catching FreeSpaceException
 * misses it. StorageUtil.checkAvailableSpace throws it when private storage has no more than the
 * requested bytes free.
 */
package jp.quatenex.line.androig.common.util.io;

/**
 * Not enough storage for the content to be kept.
 */
public class InsufficientStorageException extends StorageException {

    private static final long serialVersionUID = 1L;

    public InsufficientStorageException() {
        super();
    }

    public InsufficientStorageException(String message) {
        super(message);
    }

    public InsufficientStorageException(String message, Throwable cause) {
        super(message, cause);
    }

    public InsufficientStorageException(Throwable cause) {
        super(cause);
    }
}
