/*
 * Reports a table as read when the latest history id stored for its label is at least its start; a
 * null table or an unknown label counts as unread.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ReadStatusChecker {

    private Map<String, Long> latestHistoryIds = new HashMap<>();

    public final boolean isRead(RateTable msg) {
        if (msg == null) {
            return false;
        }
        Long latestId = latestHistoryIds.get(msg.getLabel());
        return latestId != null && latestId >= msg.getStart();
    }
}
