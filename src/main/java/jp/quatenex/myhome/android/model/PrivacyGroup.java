package jp.quatenex.myhome.android.model;

/**
 * A privacy group as stored locally: server id, name, member count, when its members changed on
 * the server and locally, and its place in the list.
 */
public final class PrivacyGroup extends GroupUpdate {
    public long serverMemberUpdated;
    public long localMemberUpdated;
    public int orderNo;

    /** The local member list is older than the server's. */
    public boolean needsMemberSync() {
        return localMemberUpdated < serverMemberUpdated;
    }
}
