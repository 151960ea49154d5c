/*
 * Loads the cacheable payment settings into guideSettings for the create-password screen. It then
 * posts CreatePasswordLoadSuccess, or CreatePasswordLoadError with any throwable the load raised.
 */
package com.linecorp.linepay.activity.password;

import unnamed.PaymentSettingsCacheUtil;

final class CreatePasswordLoadTask implements Runnable {
    final CreatePasswordActivity activity;

    CreatePasswordLoadTask(CreatePasswordActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            activity.guideSettings = PaymentSettingsCacheUtil.loadCacheableSettings();
            activity.runOnUiThread(new CreatePasswordLoadSuccess(this));
        } catch (Throwable error) {
            activity.runOnUiThread(new CreatePasswordLoadError(this, error));
        }
    }
}
