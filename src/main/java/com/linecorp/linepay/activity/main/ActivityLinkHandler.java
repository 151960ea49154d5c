/*
 * Opens links for LinePayMainActivity by passing them, with the activity's dataProvider, to
 * PayNavigator.launchSchemeResult.
 */
package com.linecorp.linepay.activity.main;

import com.linecorp.linepay.util.PayNavigator;

final class ActivityLinkHandler implements ActivityLinkCallback {
    final LinePayMainActivity activity;

    ActivityLinkHandler(LinePayMainActivity c) {
        this.activity = c;
    }

    @Override
    public final void openLink(String link) {
        PayNavigator.launchSchemeResult(this.activity, link, this.activity.dataProvider);
    }
}
