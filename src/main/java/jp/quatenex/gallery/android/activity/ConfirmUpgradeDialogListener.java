package jp.quatenex.gallery.android.activity;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import unnamed.AnalyticsTracker;

/**
 * Sends the analytics events of the chat photo viewer (the viewer's "gaTracker").
 */
final class ConfirmUpgradeDialogListener {

    final ChatPhotoDetailActivity activity;

    ConfirmUpgradeDialogListener(ChatPhotoDetailActivity activity, byte unused) {
        this.activity = activity;
    }

    final void sendEvent(GaEvent event) {
        AnalyticsTracker.getInstance().trackEvent(event);
    }
}
