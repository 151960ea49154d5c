/*
 * Checked through StorageException. AppStorage.checkSpace throws it for low private storage, and
 * ensureFreeSpace throws it when external storage is unmounted; ExternalSpaceException is its
 * external-shortage subclass.
 */
package jp.quatenex.line.androig.common.util.io;

/**
 * Not enough free space for a write.
 */
public class FreeSpaceException extends StorageException {

    private static final long serialVersionUID = 1L;

    public FreeSpaceException() {
        super();
    }

    public FreeSpaceException(String message) {
        super(message);
    }

    public FreeSpaceException(String message, Throwable cause) {
        super(message, cause);
    }

    public FreeSpaceException(Throwable cause) {
        super(cause);
    }
}
