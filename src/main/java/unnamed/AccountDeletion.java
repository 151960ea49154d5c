package unnamed;

/**
 * Steps around deleting the user's account.
 */
public final class AccountDeletion {

    private AccountDeletion() {
    }

    /**
     * Readies the client for the delete request: polling stops, so no operations are fetched for
     * an account that is going away. If the deletion is refused, DeleteAccountCallback starts it
     * again at once.
     */
    public static void prepare() {
        LongPollingController.suspend();
    }
}
