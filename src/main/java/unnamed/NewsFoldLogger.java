package unnamed;

/**
 * Analytics event for folding and unfolding the news digest in the timeline.
 */
public final class NewsFoldLogger {

    private NewsFoldLogger() {
    }

    public static void log(boolean folded) {
        AnalyticsTracker.getInstance().trackEvent("timeline_news", folded ? "fold" : "unfold", null);
    }
}
