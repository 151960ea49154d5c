/*
 * Handler that groups ringtone task results into batches on the looper it is given, which
 * RingtoneEventPoster sets to the main looper. Tasks post message 10 when they start and message
 * 11 carrying a PendingEvent when they finish. A count of running tasks fires onBatchStarted on
 * the first start and onBatchFinished with the collected events once it falls back to zero. Every
 * message is handled on that one looper, so the count and the list are only touched from there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

final class RingtoneEventHandler extends Handler {

    final RingtoneEventPoster owner;
    private List<PendingEvent> batch = new ArrayList<>();
    /**
     * Number of started tasks whose result message has not yet been handled.
     */
    private int pending;

    public RingtoneEventHandler(RingtoneEventPoster owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // 11: a task finished, 10: a task started
        if (msg.what == 11) {
            if (msg.obj instanceof PendingEvent) {
                PendingEvent result = (PendingEvent) msg.obj;
                this.batch.add(result);
                this.pending--;
                // Example: two tasks start, so pending is 2; the first result leaves 1, and the
                // second leaves 0 and delivers both events in one list.
                if (this.pending == 0) {
                    if (this.owner.listener != null) {
                        this.owner.listener.onBatchFinished(this.batch);
                    }
                    // A new list is created instead of clearing the old one, because the listener
                    // was handed the old list and clearing it would empty what the listener holds.
                    this.batch = new ArrayList<>();
                }
            }

        } else if (msg.what == 10) {
            // Only a start on an idle handler reports onBatchStarted; starts while jobs are
            // running join the current batch.
            if (this.pending == 0) {
                if (this.owner.listener != null) {
                    this.owner.listener.onBatchStarted();
                }
            }
            this.pending++;
        }
    }

    public final void postResult(String key, int result) {
        final Message message = this.obtainMessage();
        message.what = 11;
        final PendingEvent event = new PendingEvent(key, result);
        event.result = result;
        message.obj = event;
        // Called from worker threads; sendMessage queues the message for this handler's looper,
        // where handleMessage processes it.
        sendMessage(message);
    }

    public final void postBatchStart() {
        final Message message = this.obtainMessage();
        message.what = 10;
        sendMessage(message);
    }
}
