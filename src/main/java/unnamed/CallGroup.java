package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Consecutive calls of the call history with the same partner and of the same kind, shown as one
 * row. Records are added newest first, so the first one is the latest.
 */
public final class CallGroup {
    private final List<CallRecord> records = new ArrayList<CallRecord>();

    public final void add(CallRecord record) {
        this.records.add(record);
    }

    /** Adds the record when it belongs to this group (same partner and kind); true when added. */
    public final boolean tryAdd(CallRecord record) {
        if (this.records.isEmpty()) {
            add(record);
            return true;
        }
        CallRecord latest = getLatest();
        if (latest.callType == record.callType && latest.partnerKey().equals(record.partnerKey())) {
            add(record);
            return true;
        }
        return false;
    }

    public final CallRecord getLatest() {
        return this.records.isEmpty() ? null : this.records.get(0);
    }

    public final CallRecord getLatestRecord() {
        return getLatest();
    }

    public final int getCount() {
        return this.records.size();
    }

    public final List<CallRecord> getRecords() {
        return this.records;
    }

    /** The row ids of the group's calls, latest first. */
    public final int[] getIds() {
        int[] ids = new int[this.records.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = this.records.get(i).id;
        }
        return ids;
    }

    public final int[] getHistoryIds() {
        return getIds();
    }
}
