package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Something waiting to be reported. Two kinds use this class: the result of a ringtone job (name
 * carries the ringtone UUID passed by the task, result its code), and an ad event waiting for
 * upload, whose payload is the event's JSON stamped with its creation time, the send time and
 * whether it is a retry.
 */
public final class PendingEvent {

    String name;
    int result;

    private final AdEvent adEvent;
    private final TimeSource clock;
    private final long createdAt;
    private boolean retry;

    public PendingEvent(String name, int result) {
        this.name = name;
        this.result = result;
        this.adEvent = null;
        this.clock = null;
        this.createdAt = 0L;
    }

    public PendingEvent(AdEvent adEvent, TimeSource clock, long createdAt) {
        this.adEvent = adEvent;
        this.clock = clock;
        this.createdAt = createdAt;
    }

    public final int getResult() {
        return result;
    }

    /** A failed upload is stored and sent again; the payload says so. */
    public final synchronized void markRetry() {
        this.retry = true;
    }

    /** The ad event as JSON text; null for a ringtone result or an event that cannot be written. */
    public final synchronized String getPayload() {
        if (adEvent == null) {
            return null;
        }
        try {
            JSONObject json = adEvent.toJson(createdAt);
            json.put("sentAt", clock != null ? clock.currentTimeMillis() : System.currentTimeMillis());
            json.put("retry", retry);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
