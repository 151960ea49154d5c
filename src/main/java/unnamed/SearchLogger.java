package unnamed;

/**
 * Analytics events of the search screens: an action on a collection screen with the number of
 * results shown, and each result list shown for a typed keyword. Keywords are not sent.
 */
public final class SearchLogger {
    private static final String CATEGORY = "search";

    private SearchLogger() {
    }

    public static void log(String action, int count, String locationName) {
        AnalyticsTracker.getInstance().trackEvent(CATEGORY, action,
                count + (locationName == null ? "" : " " + locationName));
    }

    public static void logSearchResult(SearchResultEvent event, ResultList results, String query,
            String launchSource, boolean userInteracted) {
        final int count = results == null ? 0 : results.getItemCount();
        final String type = event.getAddType() == null ? "" : event.getAddType().name().toLowerCase(java.util.Locale.US);
        AnalyticsTracker.getInstance().trackEvent(CATEGORY, "result" + (type.length() == 0 ? "" : "_" + type),
                count + " " + (launchSource == null ? "" : launchSource) + (userInteracted ? " interacted" : ""));
    }
}
