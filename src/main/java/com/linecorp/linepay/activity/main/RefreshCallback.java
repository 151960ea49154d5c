/*
 * Passed to PayNavigator.handleActivityResult; when executed, it reloads the credit cards through
 * the activity's reloadCards.
 */
package com.linecorp.linepay.activity.main;

import com.linecorp.linepay.util.Callback;

final class RefreshCallback implements Callback {
    final LinePayMainActivity activity;

    RefreshCallback(LinePayMainActivity c) {
        this.activity = c;
    }

    @Override
    public final void execute() {
        this.activity.reloadCards();
    }
}
