package unnamed;

/**
 * Analytics for friend-search results: which kind of row the user opened for a keyword.
 */
public final class FriendActionTracker {
    static final String CATEGORY = "friend_search";

    private FriendActionTracker() {
    }

    public static void track(String keyword, FriendKind kind) {
        String action = kind != null ? kind.name().toLowerCase(java.util.Locale.US) : "unknown";
        AnalyticsTracker.getInstance().trackEvent(CATEGORY, action, keyword);
    }
}
