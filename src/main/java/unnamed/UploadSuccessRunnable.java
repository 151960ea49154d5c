/*
 * Reports a finished upload on the main thread, passing the oid and hash read from the ObjectInfo
 * that the upload call received.
 */
package unnamed;

import jp.quatenex.line.androig.obs.model.ObjectInfo;

final class UploadSuccessRunnable implements Runnable {
    final ImageUploadTask task;
    final ObjectInfo info;

    UploadSuccessRunnable(ImageUploadTask task, ObjectInfo info) {
        this.task = task;
        this.info = info;
    }

    @Override
    public final void run() {
        this.task.listener.onComplete(true, this.info.getOid(), this.info.getHash());
    }
}
