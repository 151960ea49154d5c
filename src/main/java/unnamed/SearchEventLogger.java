package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the most recent searches (without their keywords in the log output) for diagnostics.
 */
public final class SearchEventLogger {

    private static final int MAX_EVENTS = 50;
    private static final ArrayDeque<SearchEvent> EVENTS = new ArrayDeque<SearchEvent>();

    private SearchEventLogger() {
    }

    public static void log(SearchEvent event) {
        if (event == null) {
            return;
        }
        synchronized (EVENTS) {
            if (EVENTS.size() == MAX_EVENTS) {
                EVENTS.removeFirst();
            }
            EVENTS.addLast(event);
        }
        if (Log.isLoggable("SearchLog", Log.DEBUG)) {
            Log.d("SearchLog", event.toString());
        }
    }

    /** The kept events, oldest first. */
    public static List<SearchEvent> getRecentEvents() {
        synchronized (EVENTS) {
            return new ArrayList<SearchEvent>(EVENTS);
        }
    }
}
