/*
 * Sync callback that ignores both completion and errors.
 */
package unnamed;

final class NoOpCallback implements SyncCallback {
    NoOpCallback() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
