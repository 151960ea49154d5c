/*
 * Handles the balance-alert screen's loaded SettingsBundle. Any session data and account in the
 * bundle are first stored in the PayFlowState singleton, and the account is then read back from
 * it. So an account stored by an earlier screen is still used when this bundle has none. The
 * screen is filled from that account, or without one the back button is hidden, and the content
 * view is shown in both cases.
 */
package com.linecorp.linepay.activity.setting;

import android.os.Handler;
import android.view.View;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import unnamed.Account;
import unnamed.PayFlowState;
import unnamed.SettingsBundle;

/**
 * The balance-alert screen's data arrived: the balance, plus the session data and account when
 * they were missing. The screen then shows the current alert state, or the error view.
 */
final class LoadCallback extends AsyncTaskCallback
{
    final PaySettingBalanceNotiActivity activity;

    LoadCallback(PaySettingBalanceNotiActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        // A closed or closing screen is left alone, so no view is touched after the activity is
        // gone.
        if (activity.isFinishingOrDestroyed())
        {
            return;
        }
        SettingsBundle bundle = (SettingsBundle) result;
        if (!success || bundle == null)
        {
            activity.showErrorView(error);
            return;
        }
        PayFlowState state = PayFlowState.getInstance();
        if (bundle.transactionSetup != null)
        {
            state.setSessionData(bundle.transactionSetup);
            activity.amountInput.setTransactionSetupInfo(bundle.transactionSetup);
        }
        if (bundle.userInfoEx != null)
        {
            state.setCardInfo(bundle.userInfoEx);
        }
        activity.setupInfo = bundle.balance;
        // Read back from the shared state rather than from the bundle, so a bundle without
        // userInfoEx still uses the account already stored.
        Account account = state.getCardInfo();
        if (account != null)
        {
            // A missing balance alert passes a null amount along with the enabled flag.
            activity.applyChange(account.balanceAlertEnabled, account.balanceAlert != null ? account.balanceAlert.amount : null, account);
        }
        else
        {
            activity.backButton.setVisibility(View.GONE);
        }
        activity.showContentView();
    }
}
