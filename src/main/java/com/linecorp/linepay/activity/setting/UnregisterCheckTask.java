package com.linecorp.linepay.activity.setting;

import unnamed.AccountResponse;
import unnamed.CheckResult;
import unnamed.ServiceLocator;
import unnamed.ServiceType;

/**
 * Helper task that requests status query with proper callback.
 *
 */
final class UnregisterCheckTask implements Runnable {
    final PaySettingUnregisterActivity activity;

    UnregisterCheckTask(PaySettingUnregisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Throwable is caught so that any failure, errors included, still reaches the activity and
        // clears its progress.
        try {
            // Both calls must succeed before a result is posted.
            final CheckResult unregisterInfo = ServiceLocator.getPayment().getStatus(ServiceType.LINEPAY);
            final AccountResponse balanceInfo = ServiceLocator.getPayment().getAccountResponse();
            // Post the result to the activity's handler
            this.activity.handler.post(new UnregisterResultTask(this, unregisterInfo, balanceInfo));

        }
        catch (Throwable e) {
            // Post the failure to the activity's handler
            this.activity.handler.post(new UnregisterErrorTask(this, e));
        }
    }
}
