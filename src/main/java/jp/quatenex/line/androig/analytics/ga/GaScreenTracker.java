package jp.quatenex.line.androig.analytics.ga;

import android.text.TextUtils;

import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import unnamed.AnalyticsTracker;

/**
 * Sends the automatic screen view for a screen as its {@link GAScreenTracking} annotation
 * describes. A screen without the annotation, or with automatic tracking switched off, sends
 * nothing.
 */
public final class GaScreenTracker {

    private GaScreenTracker() {
    }

    /** The screen name of the annotation; the class name when the annotation names none. */
    public static String getScreenName(GAScreenTracking tracking, String className) {
        if (!TextUtils.isEmpty(tracking.screenName())) {
            return tracking.screenName();
        }
        if (!TextUtils.isEmpty(tracking.value())) {
            return tracking.value();
        }
        if (!TextUtils.isEmpty(tracking.a())) {
            return tracking.a();
        }
        return className;
    }

    public static boolean isAutoTracking(GAScreenTracking tracking) {
        return tracking.autoTracking() && tracking.autoTrack() && tracking.enabled() && tracking.b();
    }

    public static void trackScreen(GAScreenTracking tracking, String className) {
        if (tracking == null || !isAutoTracking(tracking)) {
            return;
        }
        AnalyticsTracker.getInstance().trackScreen(getScreenName(tracking, className));
    }
}
