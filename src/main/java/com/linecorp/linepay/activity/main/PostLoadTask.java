/*
 * Runs on the handler after BackgroundLoadTask finishes. It hides the progress dialog and, when
 * settings came back, rebuilds the pay flow for the key's feature and account id, then reloads the
 * screen's data.
 */
package com.linecorp.linepay.activity.main;

import com.linecorp.linepay.util.PayFlowUtil;

import unnamed.AccountSettingsData;
import unnamed.PaymentKey;

final class PostLoadTask implements Runnable {
    final BackgroundLoadTask owner;
    final AccountSettingsData data;
    final PaymentKey settings;

    PostLoadTask(BackgroundLoadTask o, AccountSettingsData d, PaymentKey s) {
        this.owner = o;
        this.data = d;
        this.settings = s;
    }

    @Override
    public final void run() {
        if (!this.owner.activity.isActivityFinished()) {
            this.owner.activity.hideProgressDialog();
            // Null data, which follows from a missing payment key, leaves the screen unchanged.
            if (this.data != null) {
                PayFlowUtil.createPayFlow(this.settings.getFeature(), this.settings.getAccountId(), this.data);
                this.owner.activity.refreshData();
            }
        }
    }
}
