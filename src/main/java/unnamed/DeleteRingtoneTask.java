/*
 * Worker-thread job that deletes a downloaded ringtone's file, then its database row, and on
 * success drops it from the manager's map and tells each live listener. It brackets its work with
 * postBatchStart and postResult on the poster's handler so the pending count in
 * RingtoneEventHandler stays balanced.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;

final class DeleteRingtoneTask implements Runnable {

    final RingtoneEventPoster dispatcher;
    final String uriString;
    final String key;

    DeleteRingtoneTask(
            RingtoneEventPoster dispatcher, String uriString, String key) {
        this.dispatcher = dispatcher;
        this.uriString = uriString;
        this.key = key;
    }

    @Override
    public final void run() {
        // Must come before postResult: the handler counts this start and only reports the batch as
        // finished once every started task has posted its result.
        this.dispatcher.handler.postBatchStart();

        // Result code for deleting ringtone
        int result = 4;

        // A null uri or empty path leaves the result at 4, so neither the file nor the database
        // row is deleted.
        final Uri uri = StoragePaths.toUri(this.uriString);
        if (uri != null) {
            final String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                final File niff = new File(path);
                if (niff.exists()) {
                    // If an existing file cannot be deleted, the result stays 4 and the row is
                    // kept.
                    if (niff.delete()) {
                        result = 0;
                    }
                } else {
                    result = 5;
                }
            }
        }

        // 파일이 이미 삭제 되어 있다고 해서, 디비 데이타는 삭제 되어야 한다.
        if (result == 0 ||
                result == 5) {
            // The database's code replaces the file result, so only a 0 here leads to the map
            // removal and the notifications below.
            result = RingtoneDatabase.getInstance().deleteRingtone(this.key);
        }

        // Notify changed.
        if (result == 0) {
            this.dispatcher.manager.ringtones.remove(this.key);
            for (WeakReference<RingtoneEventListener> listenerRef : this.dispatcher.manager.listeners) {
                if (listenerRef == null) {
                    continue;
                }

                RingtoneEventListener listener = listenerRef.get();
                if (listener == null) {
                    continue;
                }

                // On the main thread listeners are called directly; from this worker thread each
                // call is posted to the manager's main-looper handler instead.
                if (Thread.currentThread() == this.dispatcher.manager.mainThread) {
                    listener.onRemoved(this.key);
                } else {
                    this.dispatcher.manager.handler.post(new DispatchRemovedRunnable(this.dispatcher.manager, listener, this.key));
                }
            }
        }

        // Sends the final code, 0, 4, 5 or the database's code, as this task's single entry in the
        // batch.
        this.dispatcher.handler.postResult(this.key, result);
    }
}
