package unnamed;

/**
 * Sends one analytics event per tapped suggestion: where it was tapped, what it was, the keyword
 * that found it, its id, its package and the tag that matched.
 */
public final class SuggestClickLogger {

    private SuggestClickLogger() {
    }

    public static void logClick(SuggestClickLocation location, SuggestContentType type, String keyword,
            long id, long packageId, long tagId) {
        AnalyticsTracker.getInstance().trackEvent("autosuggest", location.logName + "_click",
                type.logName + " " + packageId + " " + id + " " + tagId + " " + (keyword == null ? "" : keyword));
    }
}
