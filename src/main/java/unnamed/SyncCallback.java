package unnamed;

/**
 * Told once when a sync job ends: onComplete after success, onError with the cause otherwise.
 * Jobs that report progress also check whether the callback is a ProgressListener.
 */
public interface SyncCallback {

    void onComplete();

    void onError(Throwable error);
}
