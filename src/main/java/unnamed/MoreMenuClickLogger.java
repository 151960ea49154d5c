package unnamed;

/**
 * Analytics event for a tap on a more-tab shortcut: the shortcut id as label, the target URL
 * alongside.
 */
public final class MoreMenuClickLogger {

    private MoreMenuClickLogger() {
    }

    public static void logClick(long itemId, String targetUrl) {
        AnalyticsTracker.getInstance().trackEvent("moretab", "item_click", String.valueOf(itemId) + (targetUrl == null ? "" : " " + targetUrl));
    }
}
