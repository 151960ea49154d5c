package jp.quatenex.line.androig.util.ad;

import unnamed.AnalyticsTracker2;

/**
 * Conversion events for advertising: the first launch after install and a finished registration.
 * Each is reported once per call site, which already runs only once (first launch, registration).
 */
public final class AdHelper {

    static final String EVENT_INSTALL = "line.ad.install";
    static final String EVENT_REGISTRATION = "line.ad.registration";

    private AdHelper() {
    }

    /** Called on the first launch of the app. */
    public static void init() {
        AnalyticsTracker2.getInstance().track(EVENT_INSTALL);
    }

    /** Called once the account registration has completed. */
    public static void onRegistered() {
        AnalyticsTracker2.getInstance().track(EVENT_REGISTRATION);
    }
}
