/*
 * Runnable posted to the manager's main-looper handler so that one listener receives onAdded for
 * the given ringtone UUID on the main thread.
 */
package unnamed;

final class DispatchAddedRunnable implements Runnable {

    final RingtoneDownloadManager manager;
    final RingtoneEventListener listener;
    final String message;

    DispatchAddedRunnable(RingtoneDownloadManager manager, RingtoneEventListener listener,
                          String message) {
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        this.listener.onAdded(this.message);
    }
}
