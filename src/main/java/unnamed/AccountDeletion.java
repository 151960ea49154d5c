package unnamed;

/**
 * Steps around deleting the user's account.
 */
public final class AccountDeletion {

    private AccountDeletion() {
    }

    /**
     * Readies the client for the delete request: polling stops, so no operations are fetched for
     * an account that is going away. If the deletion fails, PollScheduler starts it again when the
     * app next comes to the foreground.
     */
    public static void prepare() {
        LongPollingController.suspend();
    }
}
