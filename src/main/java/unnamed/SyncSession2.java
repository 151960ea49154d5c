/*
 * Holds the state of one sync attempt: the account, the progress tracker wrapping the caller's
 * callback, and the BatchQuery that fetches data with the access token.
 */
package unnamed;

final class SyncSession2 {
    final ProgressTracker progress;
    final BatchQuery syncer;
    final SnsIdType account;
    private final String accessToken;

    /**
     * Set by cancel; runSync stops at its next cancellation check.
     */
    boolean cancelled;

    SyncSession2(SnsIdType account, String accessToken, SyncCallback callback) {
        this.account = account;
        this.accessToken = accessToken;
        progress = new ProgressTracker(callback);
        syncer = new BatchQuery(account, accessToken);
    }

    final void cancel() {
        // Sets the flag, then finishes the tracker, then cancels the fetcher, so progress stops
        // and the latch is released before the fetch is cancelled.
        cancelled = true;
        progress.markFinished();
        syncer.cancel();
    }
}
