/*
 * Reports a failed upload on the main thread with false and a null oid and hash.
 */
package unnamed;

final class UploadFailureRunnable implements Runnable {
    final ImageUploadTask task;

    UploadFailureRunnable(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.listener.onComplete(false, null, null);
    }
}
