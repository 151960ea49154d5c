package jp.quatenex.myhome.android.model;

import java.util.List;

/**
 * Changes of the privacy groups since lastUpdated: groups added or changed, ids of deleted ones.
 */
public final class MyHomeUpdates {
    public long lastUpdated;
    public List<GroupUpdate> updated;
    public Long[] deleted;
}
