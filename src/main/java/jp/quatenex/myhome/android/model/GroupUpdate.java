package jp.quatenex.myhome.android.model;

/**
 * A privacy (buddy) group as the timeline server reports it: group id, name, member count and the
 * time its member list last changed. Equal groups have the same gid.
 */
public class GroupUpdate {

    public long gid;
    /** Id the group is picked by in audience lists; the gid unless set otherwise. */
    public long id;
    public String name;
    public int memberCount;
    public long memberUpdated;

    public GroupUpdate() {
    }

    public GroupUpdate(long gid, long memberUpdated) {
        this.gid = gid;
        this.id = gid;
        this.memberUpdated = memberUpdated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupUpdate)) {
            return false;
        }
        return gid == ((GroupUpdate) o).gid;
    }

    @Override
    public final int hashCode() {
        return (int) (gid ^ (gid >>> 32));
    }

    @Override
    public String toString() {
        return "GroupUpdate [gid=" + gid + ", name=" + name + ", memberCount=" + memberCount + "]";
    }
}
