package jp.quatenex.myhome.android.activity.timeline;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Results screens of the timeline leave for the screen that opened them when it is not around to
 * get them as an activity result (e.g. the notification center): a bundle under a key.
 */
public final class TimelineManager {

    private static TimelineManager instance;

    private final Map<String, Bundle> resultMap = new HashMap<String, Bundle>();

    private TimelineManager() {
    }

    public static synchronized TimelineManager getInstance() {
        if (instance == null) {
            instance = new TimelineManager();
        }
        return instance;
    }

    /** The pending results by key (changes go through). */
    public synchronized Map<String, Bundle> getResultMap() {
        return resultMap;
    }

    public synchronized void putResult(String key, Bundle result) {
        resultMap.put(key, result);
    }

    public synchronized void clear() {
        resultMap.clear();
    }
}
