package unnamed;

/**
 * Analytics for links opened from official-account (buddy) messages.
 */
public final class LinkLogger {
    static final String CATEGORY = "buddy_message_link";

    private LinkLogger() {
    }

    /** One click on url in the message serverMessageId sent by the account botMid. */
    public static void logLinkClick(String url, String serverMessageId, String botMid) {
        AnalyticsTracker.getInstance().trackEvent(CATEGORY, "click:" + botMid, serverMessageId + " " + url);
    }
}
