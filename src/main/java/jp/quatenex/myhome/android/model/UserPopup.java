package jp.quatenex.myhome.android.model;

/**
 * A user's home state as the profile popup asks it from the server (see HomeCover).
 */
public class UserPopup extends HomeCover {

    public UserPopup() {
    }

    public UserPopup(String cover, boolean hasNewPost, String[][] recentPhotos, long expireTime) {
        super(cover, hasNewPost, recentPhotos, expireTime);
    }
}
