package com.linecorp.linepay.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.KeyboardUtil;
import com.linecorp.linepay.util.PayFlowUtil;
import com.linecorp.linepay.util.PaymentNotifier;

import unnamed.CacheableSettingsManager;
import unnamed.PayFlowType;
import unnamed.TransactionInfo;

/**
 * Deposit from a registered bank account into the balance. The amount is capped by the smaller
 * of the service's deposit limit and the balance limit; the deposit runs after authentication.
 */
public class BankDepositActivity extends BaseBankTransactionActivity
{
    /** Largest amount that may be entered; -1 when no limit is known. */
    int maxAmount = -1;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // As in withdrawal: views first, then the intent (which creates progressHelper), then load.
        initViews();
        initFromIntent(getIntent());
        progressHelper.load();
    }

    @Override
    protected final String getScreenTextKey()
    {
        return "AMOUNT";
    }

    @Override
    public final View createContentView()
    {
        // The amount screen layout shared with withdrawal.
        return inflateContentView(2130903689);
    }

    @Override
    protected final void initFromIntent(Intent intent)
    {
        super.initFromIntent(intent);
        progressHelper = new BankTransactionLoader(this);
    }

    @Override
    protected final void refreshDisplay()
    {
        super.refreshDisplay();
        if (maxAmount > 0)
        {
            amountInput.setMaxAmount(maxAmount);
        }
        amountInput.setAmountChangedListener(new DepositAmountListener(this));
        nextButton.setEnabled(amountInput.getCurrentAmount() > 0);
    }

    /** Asks for authentication of the deposit in this screen's flow; the result returns as request code 100. */
    @Override
    public void onDone(View view)
    {
        KeyboardUtil.hideKeyboard(view.getContext(), view);
        if (amountInput.getCurrentAmount() <= 0)
        {
            return;
        }
        TransactionInfo transactioninfo = new TransactionInfo();
        transactioninfo.setPaymentFeatureType(PayFlowType.DEPOSIT_BANK);
        if (accountInfo != null)
        {
            transactioninfo.setReference(accountInfo.name);
        }
        transactioninfo.setSessionId(amountInput.getCurrentAmountText());
        Intent intent = PayFlowUtil.putFlowKeyExtra(IntentFactory.createAuthIntent(this, CacheableSettingsManager.getInstance().querySettings(getSettingsKey()).getSettings(), transactioninfo, paymentFlowInfo, false), getSettingsKey());
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK: the balance changed, and the screen hands over to the page
        // the deposit was started for.
        if (requestCode == 100 && resultCode == -1)
        {
            PaymentNotifier.sendBalanceChanged();
            new DismissRedirectListener(this).onDismiss(null);
        }
    }
}
