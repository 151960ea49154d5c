package unnamed;

/**
 * An entry of the home list: a group's or a friend's home (home id, the group id or user mid,
 * name, picture, new and unread marks, last update), or one of the fixed entries (own home,
 * "create group", an empty padding cell) named by its HomeTabType.
 */
public class GroupModel {
    public final String homeId;
    /** The group id for group homes, the user's mid otherwise. */
    public final String mid;
    public final boolean isGroup;
    public final String title;
    public boolean isNew;
    public boolean unread;
    public final String picturePath;
    public final String pictureStatus;
    public final long updatedTime;
    public final HomeTabType type;

    public GroupModel(String homeId, String mid, boolean isGroup, String title, boolean isNew, boolean unread,
            String picturePath, String pictureStatus, long updatedTime) {
        this.homeId = homeId;
        this.mid = mid;
        this.isGroup = isGroup;
        this.title = title;
        this.isNew = isNew;
        this.unread = unread;
        this.picturePath = picturePath;
        this.pictureStatus = pictureStatus;
        this.updatedTime = updatedTime;
        this.type = HomeTabType.GROUPHOME;
    }

    /** A fixed entry of the list. */
    public GroupModel(String title, HomeTabType type) {
        this.homeId = null;
        this.mid = null;
        this.isGroup = false;
        this.title = title;
        this.picturePath = null;
        this.pictureStatus = null;
        this.updatedTime = 0L;
        this.type = type;
    }

    public final boolean isGroupHome() {
        return this.type == HomeTabType.GROUPHOME;
    }

    public final boolean isGroupItem() {
        return isGroupHome();
    }

    public final boolean isMyHome() {
        return this.type == HomeTabType.MYHOME;
    }

    public final boolean isTimelineItem() {
        return isMyHome();
    }

    public final boolean isAdd() {
        return this.type == HomeTabType.ADD;
    }

    public final boolean isCreateGroupItem() {
        return isAdd();
    }

    public final boolean isDummy() {
        return this.type == HomeTabType.DUMMY;
    }

    @Override
    public String toString() {
        return this.title != null ? this.title : "";
    }
}
