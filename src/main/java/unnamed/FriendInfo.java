package unnamed;

/**
 * A friend entry of the more menu and timeline lists: its id, a count, its name, and the mid and
 * display name of the user.
 */
public class FriendInfo {

    public String id;
    public int count;
    public String name;
    public String mid;
    public String displayName;

    public FriendInfo() {
    }
}
