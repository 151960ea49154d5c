package jp.quatenex.myhome.android.model;

/**
 * A status entry of the timeline (the service's per-feature state: a key and its value, and when
 * it was updated).
 */
public final class StatusInfo {
    public String key;
    public String value;
    public long updatedTime;
}
