/*
 * Fetches pay-flow settings for the activity's payment key on an executor thread and posts the
 * outcome back through the activity's handler.
 */
package com.linecorp.linepay.activity.main;

import unnamed.AccountSettingsData;
import unnamed.PaymentKey;
import unnamed.ServiceLocator;

final class BackgroundLoadTask implements Runnable {
    final LinePayMainActivity activity;

    BackgroundLoadTask(LinePayMainActivity c) {
        this.activity = c;
    }

    @Override
    public final void run() {
        try {
            PaymentKey settings = this.activity.getPaymentKey();
            AccountSettingsData data = null;
            // Without a payment key the fetch is skipped and PostLoadTask receives null data.
            if (settings != null) {
                data = ServiceLocator.getPayment().getPayFlowSettings(settings.getFeature(), settings.getAccountId(), false);
            }
            this.activity.handler.post(new PostLoadTask(this, data, settings));
        } catch (Throwable th) {
            this.activity.handler.post(new LoadFailureTask(this));
        }
    }
}
