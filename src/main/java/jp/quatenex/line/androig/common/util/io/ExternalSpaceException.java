/*
 * Subclass of FreeSpaceException, so a catch for FreeSpaceException or StorageException also
 * receives it. AppStorage.ensureFreeSpace throws it when external storage is short; each
 * constructor mirrors its parent's.
 */
package jp.quatenex.line.androig.common.util.io;

/**
 * Not enough free space on external storage.
 */
public class ExternalSpaceException extends FreeSpaceException {

    private static final long serialVersionUID = 1L;

    public ExternalSpaceException() {
        super();
    }

    public ExternalSpaceException(String message) {
        super(message);
    }

    public ExternalSpaceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExternalSpaceException(Throwable cause) {
        super(cause);
    }
}
