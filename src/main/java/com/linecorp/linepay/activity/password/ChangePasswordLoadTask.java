/*
 * First step of the password change. It fills guideInfo from the settings manager, or from the
 * cache loader when the manager returns null. It then encrypts the entered password into setting
 * and submits it. Success posts ChangePasswordLoadSuccess, and any throwable posts
 * ChangePasswordLoadError.
 */
package com.linecorp.linepay.activity.password;

import unnamed.CacheableSettingsManager;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.ServiceLocator;

final class ChangePasswordLoadTask implements Runnable {
    final ChangePasswordActivity activity;

    ChangePasswordLoadTask(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            activity.guideInfo = CacheableSettingsManager.getInstance().getSettings();
            if (activity.guideInfo == null) {
                activity.guideInfo = PaymentSettingsCacheUtil.loadCacheableSettings();
            }

            // setting is kept for ChangePasswordUpdateTask, which sends it with the new
            // password.
            activity.setting = activity.passwordStep.encryptPassword(activity.passwordState.getPassword());
            // Passes null where AuthPasswordSubmitTask passes activity.authRequestId.
            ServiceLocator.getPayment().submitAuthPassword(activity.setting, null);

            activity.runOnUiThread(new ChangePasswordLoadSuccess(this));
        } catch (Throwable error) {
            activity.runOnUiThread(new ChangePasswordLoadError(this, error));
        }
    }
}
