/*
 * Handles the auto-deposit choice for a PaymentActionHost. A level-nine account goes to balance
 * registration; any other account opens the scheme URL of the "autoDeposit" channel entry.
 */
package com.linecorp.linepay.customview;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.password.PasswordLockManager;
import com.linecorp.linepay.util.AccountInfo;
import com.linecorp.linepay.util.PayDialogUtil;
import com.linecorp.linepay.util.PayNavigator;

final class AutoDepositRunnable implements Runnable {
    final PaymentActionHost host;

    AutoDepositRunnable(final PaymentActionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (PayDialogUtil.isLevelNine(this.host.info.level)) {
            this.host.context.startActivity(IntentFactory.createRegisterBalanceIntent(this.host.context, this.host.channels));
            return;
        }
        final String url = this.host.channels.get("autoDeposit").url;
        // Lock suppression is requested before launchScheme runs. The host's context must be a
        // PayBaseFragmentActivity, or the cast fails.
        PasswordLockManager.INSTANCE.suppressNextLock();
        PayNavigator.launchScheme((PayBaseFragmentActivity) this.host.context, url, (AccountInfo) null);
    }
}
