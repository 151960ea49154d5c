package unnamed;

/**
 * Analytics events of news posts in the timeline: article impressions (by title) and the
 * "read more" button's impressions and clicks.
 */
public final class NewsLogger {

    private static final String CATEGORY = "timeline_news";

    private NewsLogger() {
    }

    public static void logArticleImpression(String title) {
        AnalyticsTracker.getInstance().trackEvent(CATEGORY, "article_impression", title);
    }

    public static void logReadMoreImpression() {
        AnalyticsTracker.getInstance().trackEvent(CATEGORY, "readmore_impression", null);
    }

    public static void logReadMoreClick() {
        AnalyticsTracker.getInstance().trackEvent(CATEGORY, "readmore_click", null);
    }
}
