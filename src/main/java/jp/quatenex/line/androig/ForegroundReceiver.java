/*
 * Updates analytics on each received broadcast by setting the current account's user ID as a user
 * attribute. The intent's action and extras are not read.
 */
package jp.quatenex.line.androig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AccountSession;
import unnamed.AnalyticsTracker2;
import unnamed.Localization;

final class ForegroundReceiver extends BroadcastReceiver {

    final LineApplication application;

    ForegroundReceiver(LineApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Localization l10n = Localization.getInstance();
        String userId = AccountSession.getInstance().getUserId();
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        tracker.setUserAttribute(userId);
    }
}
