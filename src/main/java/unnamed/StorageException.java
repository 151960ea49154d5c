package unnamed;

/**
 * Unchecked base of LegacyStorageException and MovieException: storage failures may escape
 * methods that do not declare them (the upload code turns them into IOException where needed).
 * Constructors pass the message and cause straight to RuntimeException.
 */
@Deprecated
public class StorageException extends RuntimeException {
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
