package jp.quatenex.myhome.android.activity.timeline;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.ResponseCode;

/**
 * Record of the errors that closed a post screen (the post could not be shown): each one is
 * written to the log and the latest few are kept, e.g. for a problem report.
 */
public final class DetailInfoItem {

    private static final String TAG = "PostError";
    private static final int MAX_ENTRIES = 20;
    private static final DetailInfoItem INSTANCE = new DetailInfoItem();

    /** One recorded error. */
    public static final class Entry {
        public final long time;
        public final ResponseCode code;
        public final String key;
        public final String title;
        public final PostShareType postType;
        public final String message;

        Entry(long time, ResponseCode code, String key, String title, PostShareType postType, String message) {
            this.time = time;
            this.code = code;
            this.key = key;
            this.title = title;
            this.postType = postType;
            this.message = message;
        }

        @Override
        public String toString() {
            return "[" + postType + "] " + key + " (" + title + "): " + code + " " + message;
        }
    }

    private final LinkedList<Entry> entries = new LinkedList<Entry>();

    private DetailInfoItem() {
    }

    public static DetailInfoItem getInstance() {
        return INSTANCE;
    }

    public void logError(ResponseCode code, String key, String title, PostShareType postType, String message) {
        Entry entry = new Entry(System.currentTimeMillis(), code, key, title, postType, message);
        Log.w(TAG, entry.toString());
        synchronized (entries) {
            entries.addLast(entry);
            while (entries.size() > MAX_ENTRIES) {
                entries.removeFirst();
            }
        }
    }

    /**
     * Posts changed on a post screen, by post id; each bundle holds the changed Post under
     * "post". The timeline puts these over its own copies when it is shown again.
     */
    private final Map<String, Bundle> postMap = new LinkedHashMap<String, Bundle>();

    public Map<String, Bundle> getPostMap() {
        return postMap;
    }

    /** Forgets the changed posts and the kept errors (after the timeline was loaded again). */
    public void clear() {
        synchronized (postMap) {
            postMap.clear();
        }
        synchronized (entries) {
            entries.clear();
        }
    }

    /** The kept errors, oldest first. */
    public List<Entry> getEntries() {
        synchronized (entries) {
            return new ArrayList<Entry>(entries);
        }
    }
}
