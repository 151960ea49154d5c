package unnamed;

/**
 * Sends analytics events to the app's tracker.
 */
public final class AnalyticsDispatcher {

    private AnalyticsDispatcher() {
    }

    public static void send(AnalyticsEvent event) {
        if (event != null) {
            AnalyticsTracker2.getInstance().trackEvent(event.getName(), event.getParams());
        }
    }
}
