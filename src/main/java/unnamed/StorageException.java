package unnamed;

/**
 * Checked base of LegacyStorageException. Constructors pass the message and cause straight to
 * Exception.
 */
@Deprecated
public class StorageException extends Exception {
    private static final long serialVersionUID = -1698082590955363600L;

    public StorageException() {
        super();
    }

    public StorageException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public StorageException(String detailMessage) {
        super(detailMessage);
    }

    public StorageException(Throwable throwable) {
        super(throwable);
    }
}
