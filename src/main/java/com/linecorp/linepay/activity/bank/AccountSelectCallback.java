package com.linecorp.linepay.activity.bank;

import android.os.Handler;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.PayFlowUtil;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AccountInfo;
import unnamed.PaymentType;

final class AccountSelectCallback extends AsyncTaskCallback
{
    final AccountInfo bank;
    final BankAccountLoader owner;
    
    AccountSelectCallback(final BankAccountLoader owner, final Handler handler, final AccountInfo bank) {
        super(handler);
        this.owner = owner;
        this.bank = bank;
    }
    
    @Override
    public final void onResult(final boolean success, final Object result, final Throwable error) {
        // The progress dialog closes before either branch, so it never stays up after the request
        // ends.
        this.owner.activity.dismissProgressDialog();
        if (success) {
            final BankAccountListActivity activity = owner.activity;
            final AccountInfo bank = this.bank;
            // Only deposit mode starts for a result, with request code 100, and forwards the
            // redirect page extra. Every other mode opens withdrawal without waiting for a result.
            // Both open in the list's flow (their confirm reads that flow's settings).
            switch (activity.mode) {
                case BANK_DEPOSIT: {
                    activity.startActivityForResult(PayFlowUtil.putFlowKeyExtra(IntentFactory.createBankDepositIntent(activity, bank,
                            (PaymentType)activity.getIntent().getSerializableExtra("intent_key_redirect_page")), activity.getPaymentKey()), 100);
                    break;
                }
                default: {
                    activity.startActivity(PayFlowUtil.putFlowKeyExtra(IntentFactory.createBankWithdrawalIntent(activity, bank), activity.getPaymentKey()));
                    break;
                }
            }
            return;
        }
        this.owner.activity.handleError(error);
    }
}
