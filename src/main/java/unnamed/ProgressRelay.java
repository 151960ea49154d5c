/*
 * Forwards each transfer callback to the manager's listener. The three final callbacks (result,
 * error, complete) first remove the transfer's id from the manager's shared pendingLoads
 * collection. Each then passes whether any loads remain to a manager method that differs per
 * callback. Progress and update callbacks are only forwarded.
 */
package unnamed;

final class ProgressRelay implements TransferListener {
    final StickerDownloadManager controller;

    ProgressRelay(StickerDownloadManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(long id, long total, long value) {
        int remaining;
        // The count is read under the same lock as the removal, so it includes this removal and no
        // concurrent change slips in between.
        synchronized (controller.pendingLoads) {
            controller.pendingLoads.remove(id);
            remaining = controller.pendingLoads.size();
        }
        controller.setStorageFull(remaining > 0);
        // With no listener set, the callback is dropped after the manager has been updated.
        if (controller.listener != null)
            controller.listener.onResult(id, total, value);
    }

    @Override
    public final void onError(long id, long total, Exception error) {
        int remaining;
        synchronized (controller.pendingLoads) {
            controller.pendingLoads.remove(id);
            remaining = controller.pendingLoads.size();
        }
        controller.setNetworkDown(remaining > 0);
        if (controller.listener != null)
            controller.listener.onError(id, total, error);
    }

    @Override
    public final void onComplete(long id, long total) {
        int remaining;
        synchronized (controller.pendingLoads) {
            controller.pendingLoads.remove(id);
            remaining = controller.pendingLoads.size();
        }
        controller.notifyIfError(remaining > 0);
        if (controller.listener != null)
            controller.listener.onComplete(id, total);
    }

    @Override
    public final void onProgress(long id, long total, long value) {
        if (controller.listener != null)
            controller.listener.onProgress(id, total, value);
    }

    @Override
    public final void onUpdate(long id, long total, int count) {
        if (controller.listener != null)
            controller.listener.onUpdate(id, total, count);
    }
}
