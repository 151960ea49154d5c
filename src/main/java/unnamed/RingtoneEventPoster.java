/*
 * Links ringtone tasks to their manager and to a main-looper RingtoneEventHandler. The batch
 * listener it holds can be set or replaced at any time, and the handler reads it whenever a batch
 * starts or finishes.
 */
package unnamed;

import android.os.Looper;

public final class RingtoneEventPoster {

    final RingtoneDownloadManager manager;
    RingtoneBatchListener listener;
    RingtoneEventHandler handler;

    public  RingtoneEventPoster(RingtoneDownloadManager manager) {
        this.manager = manager;
        handler = new RingtoneEventHandler(this, Looper.getMainLooper());
    }


    public final void setListener(RingtoneBatchListener listener) {
        this.listener = listener;
    }
}
