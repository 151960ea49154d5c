package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * A user as the timeline server reports it: the writer of a post or comment, a liker, a mentioned
 * user.
 */
public final class User extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    /** Shown for users the server reports as no longer valid. */
    public static final User UNKNOWN_USER = new User();

    static {
        UNKNOWN_USER.displayName = "Unknown";
        UNKNOWN_USER.name = "Unknown";
    }

    public String mid;
    /** The id of the home (timeline owner) this user was seen in; the mid when it is their own. */
    public String homeId;
    public String userId;
    public String id;
    public String name;
    public String displayName;
    public String pictureUrl;
    public String picturePath;
    public UserType userType;
    public UserType type;
    public boolean valid;
    public boolean homeEnabled;
    public boolean isMe;

    /**
     * The user id from whichever field was filled: userId, then id, then mid.
     */
    public String getUserId() {
        if (userId != null && userId.length() > 0) {
            return userId;
        }
        if (id != null && id.length() > 0) {
            return id;
        }
        return mid;
    }

    /** The display name, or the plain name when no display name is known. */
    public String getDisplayName() {
        return displayName != null && displayName.length() > 0 ? displayName : name;
    }

    /** The plain name, or the display name when no plain name is known. */
    public String getName() {
        return name != null && name.length() > 0 ? name : displayName;
    }

    public UserType getType() {
        return userType != null ? userType : type;
    }

    /** A user needs some id to be shown. */
    @Override
    public boolean isValid() {
        String uid = getUserId();
        return uid != null && uid.length() > 0;
    }

    @Override
    public String toString() {
        return "User [mid=" + mid + ", name=" + getDisplayName() + "]";
    }
}
