package unnamed;

/**
 * The ad user's id and key. Values set before the ad SDK starts are kept as defaults, and each
 * new UserInfo starts from them.
 */
public final class UserInfo {

    private static volatile String defaultUserId;
    private static volatile String defaultUserKey;

    private String userId;
    private String userKey;

    public UserInfo() {
        this.userId = defaultUserId;
        this.userKey = defaultUserKey;
    }

    public static void setDefaultUserId(String userId) {
        defaultUserId = userId;
    }

    public static void setDefaultUserKey(String userKey) {
        defaultUserKey = userKey;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized String getUserKey() {
        return userKey;
    }

    public synchronized void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
