/*
 * Handles the virtual bank account deposit choice. A level-nine account goes to balance
 * registration; any other account opens the scheme URL stored under "virtualBankAccountDeposit".
 */
package com.linecorp.linepay.customview;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.password.PasswordLockManager;
import com.linecorp.linepay.util.AccountInfo;
import com.linecorp.linepay.util.PayDialogUtil;
import com.linecorp.linepay.util.PayNavigator;

final class VirtualAccountDepositRunnable implements Runnable {
    final PaymentActionHost host;

    VirtualAccountDepositRunnable(final PaymentActionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (PayDialogUtil.isLevelNine(this.host.info.level)) {
            this.host.context.startActivity(IntentFactory.createRegisterBalanceIntent(this.host.context, this.host.channels));
            return;
        }
        // Uses the same order as AutoDepositRunnable: lock suppression before launchScheme. The
        // host's context must be a PayBaseFragmentActivity, or the cast fails.
        final String url = this.host.channels.get("virtualBankAccountDeposit").url;
        PasswordLockManager.INSTANCE.suppressNextLock();
        PayNavigator.launchScheme((PayBaseFragmentActivity) this.host.context, url, (AccountInfo) null);
    }
}
