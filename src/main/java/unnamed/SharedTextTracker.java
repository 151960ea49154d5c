package unnamed;

/**
 * Analytics event for text that another app shared into a chat through the URL scheme; only
 * whether text came along and its length are recorded, not the text itself.
 */
public final class SharedTextTracker {

    private SharedTextTracker() {
    }

    public static void track(String text) {
        long length = text == null ? 0L : text.length();
        AnalyticsTracker.getInstance().trackEvent("share_text", text == null || text.isEmpty() ? "empty" : "text", null, Long.valueOf(length));
    }
}
