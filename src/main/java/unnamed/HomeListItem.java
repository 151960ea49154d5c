package unnamed;

/**
 * One hidden home in the list of homes the user can show again: the home, its owner (a group or a
 * friend) with name and picture.
 */
public final class HomeListItem {

    public final String homeId;
    public final String mid;
    public final boolean isGroup;
    public final String homeName;
    /** The friend's picture path; null for a group, whose picture follows from its id. */
    public final String pictureId;
    public final String pictureStatus;

    public HomeListItem(String homeId, String mid, boolean isGroup, String homeName, String pictureId, String pictureStatus) {
        this.homeId = homeId;
        this.mid = mid;
        this.isGroup = isGroup;
        this.homeName = homeName;
        this.pictureId = pictureId;
        this.pictureStatus = pictureStatus;
    }
}
