package unnamed;

import java.io.IOException;

/**
 * Work a loader runs on its thread: load does it, and cancelling asks it to stop early.
 * Implementations name the cancel methods one way or the other (cancelLoad/isLoadCanceled or
 * cancel/isCanceled) and override that pair; the other pair forwards to it.
 */
public interface Loadable {
    void load() throws IOException, InterruptedException;

    default void cancelLoad() {
        cancel();
    }

    default boolean isLoadCanceled() {
        return isCanceled();
    }

    default void cancel() {
        cancelLoad();
    }

    default boolean isCanceled() {
        return isLoadCanceled();
    }
}
