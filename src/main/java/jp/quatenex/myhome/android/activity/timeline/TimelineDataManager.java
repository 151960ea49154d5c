/*
 * Hands post changes from one screen to every registered list. getInstance creates the single
 * instance on first use under the class lock. updatePost and notifyPostError call each listener in
 * the order it was added, on the caller's thread. The copy-on-write list lets a listener add or
 * remove itself during a call, since each loop walks a snapshot.
 */
package jp.quatenex.myhome.android.activity.timeline;

import java.util.concurrent.CopyOnWriteArrayList;

import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;
import unnamed.ResponseCode;

/**
 * Spreads changes of posts made on one screen (the post screen) to the lists that show them:
 * a post was updated, or can no longer be shown.
 */
public final class TimelineDataManager {

    /** Told about post changes. */
    public interface Listener {
        void onPostUpdated(Post post, PostShareType source);

        void onPostError(ResponseCode code, String postId, String userId, PostShareType source, String message);
    }

    private static TimelineDataManager instance;

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    private TimelineDataManager() {
    }

    public static synchronized TimelineDataManager getInstance() {
        if (instance == null) {
            instance = new TimelineDataManager();
        }
        return instance;
    }

    public void addListener(Listener listener) {
        if (listener != null) {
            // addIfAbsent keeps a listener added twice from being told twice; null is ignored.
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void updatePost(Post post, PostShareType source) {
        if (post == null) {
            // A null post is not sent, while notifyPostError passes its arguments on as given,
            // nulls included.
            return;
        }
        for (Listener l : listeners) {
            l.onPostUpdated(post, source);
        }
    }

    public void notifyPostError(ResponseCode code, String postId, String userId, PostShareType source, String message) {
        for (Listener l : listeners) {
            l.onPostError(code, postId, userId, source, message);
        }
    }
}
