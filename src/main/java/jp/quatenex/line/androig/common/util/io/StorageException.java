/*
 * Checked root of the storage exceptions (free space, insufficient, unwritable, file errors), so
 * callers must catch or declare it; the four constructors mirror Exception's.
 */
package jp.quatenex.line.androig.common.util.io;

/**
 * A storage problem: missing, unwritable or full storage.
 */
public class StorageException extends Exception {

    private static final long serialVersionUID = 1L;

    public StorageException() {
        super();
    }

    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }

    public StorageException(Throwable cause) {
        super(cause);
    }
}
