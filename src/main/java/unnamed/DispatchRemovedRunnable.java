/*
 * Runnable posted to the manager's main-looper handler so that one listener receives onRemoved for
 * the given ringtone UUID on the main thread.
 */
package unnamed;

final class DispatchRemovedRunnable implements Runnable {

    final RingtoneDownloadManager manager;
    final RingtoneEventListener listener;
    final String message;

    DispatchRemovedRunnable(RingtoneDownloadManager manager, RingtoneEventListener listener,
                          String message) {
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        this.listener.onRemoved(this.message);
    }
}
