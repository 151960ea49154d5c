/*
 * A subclass of StorageException that only forwards an optional message and adds no state of its
 * own.
 */
package unnamed;

/**
 * Exception for some problem with storage.
 */
@Deprecated
public class LegacyStorageException extends StorageException {
    private static final long serialVersionUID = -1698082590955363600L;

    public LegacyStorageException() {
        super();
    }

    public LegacyStorageException(String detailMessage) {
        super(detailMessage);
    }
}
