/*
 * Notified on the main looper when a ringtone job batch starts and when all of its results are in.
 */
package unnamed;

import java.util.List;

public interface RingtoneBatchListener {

    void onBatchStarted();

    void onBatchFinished(List<PendingEvent> events);
}
