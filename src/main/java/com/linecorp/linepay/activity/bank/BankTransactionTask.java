/*
 * Background fetch for a bank transaction screen. It builds a flag set naming the missing balance
 * limits and transaction setup, then requests them in one getPaymentInfo call. What comes back is
 * stored on the activity and in the shared PayFlowState, and for deposits the maximum amount is
 * recomputed. The outcome is then posted to the UI thread: PostLoadRunnable on success,
 * ErrorPostRunnable on any throwable.
 */
package com.linecorp.linepay.activity.bank;

import com.linecorp.linepay.util.PayRegionUtil;

import unnamed.PayFlowState;
import unnamed.ServiceLocator;
import unnamed.PaymentInfoType;
import unnamed.PaymentInfoResult;

final class BankTransactionTask implements Runnable
{
    final BankTransactionLoader owner;
    
    BankTransactionTask(final BankTransactionLoader owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        // Only data the activity lacks is requested. With both present the flag set is 0, and
        // getPaymentInfo still runs.
        int n = 0;
        if (this.owner.activity.limitInfo == null) {
            n = 0x0 | PaymentInfoType.BALANCE.getValue();
        }
        // The transaction setup is read from the shared session first, so a setup fetched by an
        // earlier screen is reused instead of requested again.
        this.owner.activity.amountInfo = PayFlowState.getInstance().getSessionData();
        int n2 = n;
        if (this.owner.activity.amountInfo == null) {
            // Example: with neither limits nor setup known, the flags are BALANCE |
            // TRANSACTION_SETUP.
            n2 = (n | PaymentInfoType.TRANSACTION_SETUP.getValue());
        }
        try {
            final PaymentInfoResult result = ServiceLocator.getPayment().getPaymentInfo(n2);
            // Each field is written only when the response carries it, so data already held is not
            // cleared by a reply that omits it.
            if (result.balance != null) {
                this.owner.activity.limitInfo = result.balance;
            }
            if (result.transactionSetup != null) {
                // Saving the setup in the session lets later loads in the same flow skip
                // requesting it.
                PayFlowState.getInstance().setSessionData(result.transactionSetup);
                this.owner.activity.amountInfo = result.transactionSetup;
            }
            if (this.owner.activity instanceof BankDepositActivity) {
                // This runs after both values are stored, because the cap reads limitInfo.
                BankTransactionLoader.updateMaxDepositAmount(this.owner);
            }
            this.owner.activity.imageUrl = PayRegionUtil.getTwAccountId();
            this.owner.activity.runOnUiThread(new PostLoadRunnable(this));
        }
        catch (Throwable t) {
            this.owner.activity.runOnUiThread(new ErrorPostRunnable(this, t));
        }
    }
}
