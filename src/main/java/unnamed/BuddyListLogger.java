package unnamed;

/**
 * Analytics for taps in the friend list: the list the row belongs to and whether it is an
 * official account or a friend.
 */
public final class BuddyListLogger {
    static final String CATEGORY = "buddy_list";

    private BuddyListLogger() {
    }

    public static void logClick(Object source, BuddyListItemType itemType) {
        String label = itemType != null ? itemType.name().toLowerCase(java.util.Locale.US) : "unknown";
        AnalyticsTracker.getInstance().trackEvent(CATEGORY, String.valueOf(source), label);
    }
}
