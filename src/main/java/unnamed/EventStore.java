package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Keeps ad events in the EventDao until they are uploaded. The calls run on the caller's thread
 * (the ad tasks already run on the TaskExecutor); the callback hears once the work is done, also
 * when it failed.
 */
public class EventStore {

    private static final String TAG = "EventStore";
    private final EventDao dao;

    public EventStore(EventDao dao, TaskExecutor executor) {
        this.dao = dao;
    }

    /** Hands up to limit stored events, oldest first, to the listener; an empty list on failure. */
    public void load(AdEntriesListener listener, int limit) {
        List<AdEntry> entries;
        try {
            entries = this.dao.load(limit);
        } catch (RuntimeException e) {
            Log.w(TAG, "load failed", e);
            entries = Collections.emptyList();
        }
        listener.onEntriesLoaded(entries);
    }

    public void save(PendingEvent event, CompletionCallback callback) {
        try {
            this.dao.insert(event.getPayload(), System.currentTimeMillis());
        } catch (RuntimeException e) {
            Log.w(TAG, "save failed", e);
        }
        if (callback != null) {
            callback.onDone();
        }
    }

    public void delete(List<AdEntry> entries, CompletionCallback callback) {
        try {
            this.dao.delete(entries);
        } catch (RuntimeException e) {
            Log.w(TAG, "delete failed", e);
        }
        if (callback != null) {
            callback.onDone();
        }
    }
}
