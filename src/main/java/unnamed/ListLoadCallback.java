package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Callback for fetching a server group id list.
 *
 * <p>Receives the current group list from the server, then delegates
 * to {@link PackageSyncManager#downloadPackages} to download each group's details.
 */
final class ListLoadCallback implements Callback2 {

    private final GuardedDownloadProgress task;

    @Override
    public final void onSuccess(Object o) {
        List list = (List) o;
        try {
            // A cancellation before downloading ends the task through finishError.
            task.checkCancelled();
            // Download all groups from the list (null list → empty)
            PackageSyncManager.downloadPackages(
                    list == null ? Collections.emptyList() : list,
                    task);
            // Notify success
            task.finishSuccess();
        } catch (Exception e) {
            // Covers exceptions rethrown from downloadPackages. The finished flag in
            // GuardedDownloadProgress lets only the first finish call notify.
            task.finishError(e);
        }
    }

    ListLoadCallback(GuardedDownloadProgress task) {
        this.task = task;
    }

    @Override
    public final void onError(Throwable e) {
        // If the list request fails, the task ends without any group download or deletion.
        task.finishError(e);
    }
}
