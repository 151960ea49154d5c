/*
 * Turns the download outcome into one callback call on the main thread.
 */
package unnamed;

final class ThumbnailResultRunnable implements Runnable {
    final ThumbnailLoadRunnable task;
    final Exception error;
    final String path;

    ThumbnailResultRunnable(ThumbnailLoadRunnable task, Exception error_, String path_) {
        this.task = task;
        this.error = error_;
        this.path = path_;
    }

    @Override
    public final void run() {
        // Success means only that no exception was recorded. For example, error null with path
        // null gives onResult(true, null).
        this.task.callback.onResult(this.error == null, this.path);
    }
}
