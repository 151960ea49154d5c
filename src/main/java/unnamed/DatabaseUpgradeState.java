package unnamed;

/**
 * Whether the main database is stuck in a schema upgrade: the helper marks an upgrade as begun and
 * clears the mark only when opening completes, so a mark still set after opening means the upgrade
 * failed and has to be retried.
 */
public final class DatabaseUpgradeState {

    private DatabaseUpgradeState() {
    }

    /** True when the last open of the main database began an upgrade that did not complete. */
    public static boolean isUpgradeRequired() {
        return DatabaseManager.getHelper(DbType.MAIN).waitForOpen();
    }
}
