/*
 * Withdrawal screen that takes an amount, shows the fee and total figures, then switches to a
 * confirmation view before asking for authentication. onCreate builds the views, reads the account
 * from the intent and creates a BankTransactionLoader, then starts its load. refreshDisplay sets
 * the amount cap and both money views from the limit and amount info, and installs
 * WithdrawalAmountListener so the total and the next button follow each edit. onDone works in two
 * taps: the first swaps the input for the confirmation view, and the second starts authentication
 * with request code 100. onEdit swaps back, and a successful result sends a balance-changed notice
 * and offers a return to the main screen.
 */
package com.linecorp.linepay.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.customview.MoneyConfirmView;
import com.linecorp.linepay.customview.MoneyTextView;
import com.linecorp.linepay.util.FeeCalculator;
import com.linecorp.linepay.util.KeyboardUtil;
import com.linecorp.linepay.util.NumberFormatUtil;
import com.linecorp.linepay.util.PayFlowUtil;
import com.linecorp.linepay.util.PaymentNotifier;

import unnamed.SymbolPosition;
import unnamed.PayFlowType;
import unnamed.CacheableSettingsManager;
import unnamed.TransactionInfo;
import unnamed.AlertDialogBuilder;
import unnamed.DialogUtils;

public class BankWithdrawalActivity
    extends BaseBankTransactionActivity
{
    /**
     * Hidden together with summarySection while the confirmation step is showing; onEdit shows
     * both again.
     */
    View inputSection;

    /**
     * refreshDisplay fills it with the text of limitInfo.balance.amount, styled with the screen
     * currency.
     */
    MoneyTextView feeView;

    /**
     * Shows FeeCalculator.calculateFee for the current input amount; WithdrawalAmountListener
     * refreshes it on every change.
     */
    MoneyTextView totalView;

    /**
     * Its visibility records which step onDone is on: gone means the input step, shown means the
     * confirmation step.
     */
    MoneyConfirmView confirmView;

    Button confirmButton;

    View summarySection;

    public BankWithdrawalActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        // Order matters here. initViews must find the account view before initFromIntent sets the
        // account on it, and initFromIntent creates progressHelper, which load needs.
        super.onCreate(bundle);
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
    public final boolean applyScreenText(String s, String s1, String s2, String s3, String s4, boolean flag)
    {
        // MAIN_TEXT sets the amount input title and INFO_TEXT the confirmation info message; a
        // false flag clears each to null. Both report true even when confirmView is null, and
        // other keys go to the superclass.
        boolean flag1 = true;
        if (!"MAIN_TEXT".equals(s))
        {
            if ("INFO_TEXT".equals(s))
            {
                if (confirmView != null)
                {
                    if (flag)
                    {
                        confirmView.setInfoMessage(s1);
                    } else
                    {
                        confirmView.setInfoMessage(null);
                    }
                    flag1 = true;
                } else
                {
                    flag1 = true;
                }
            } else
            {
                flag1 = super.applyScreenText(s, s1, s2, s3, s4, flag);
            }
        } else
        if (!flag)
        {
            amountInput.setTitle(null);
        } else
        {
            amountInput.setTitle(s1);
        }
        return flag1;
    }

    @Override
    public final View createContentView()
    {
        return inflateContentView(2130903689);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        confirmView = (MoneyConfirmView)findViewById(2131691933);
        confirmButton = (Button)findViewById(2131691934);
        setHeaderTitle(2131167699);
        nextButton.setText(2131167796);
        amountInput.setTitle(getString(2131168362));
        feeView = (MoneyTextView)findViewById(2131691930);
        totalView = (MoneyTextView)findViewById(2131691932);
        inputSection = findViewById(2131691929);
        summarySection = findViewById(2131691931);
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
        // Net balance is the balance minus the fee that FeeCalculator gives for withdrawing the
        // whole balance.
        double d = Double.parseDouble(limitInfo.balance.amount) - FeeCalculator.calculateFee(amountInfo, Double.parseDouble(limitInfo.balance.amount));
        double d1 = Double.parseDouble(limitInfo.withdrawalLimit.maxAmount);
        int l;
        // Picks the cap: the withdrawal limit when the net balance exceeds a positive limit, else
        // the net balance, else 0. For example, a net of 12000.5 with limit 10000 gives 10000, a
        // net of 800.7 gives 800 after the int cast, and a limit of 0 or below is ignored.
        if (d > d1 && d1 > 0.0D)
        {
            l = (int)d1;
        } else
        if (d > 0.0D)
        {
            l = (int)d;
        } else
        {
            l = 0;
        }
        amountInput.setMaxAmount(l);
        amountInput.setAmountChangedListener(new WithdrawalAmountListener(this));
        // Currency symbol, fraction digits and prefix or suffix position all come from
        // amountInfo's currency.
        feeView.setAmountSize(14F).setSymbolSize(13F).setAmountColor(getResources().getColor(2131624120)).setSymbolColor(getResources().getColor(2131624120)).setSymbolMargin(5F).setAmount(amountInfo.currency.symbol, amountInfo.currency.fractionDigits, amountInfo.currency.position == SymbolPosition.PREFIX).setAmountText(limitInfo.balance.amount);
        // Starting value for the current amount; later edits reach it through the listener set
        // just above.
        totalView.setAmountSize(14F).setSymbolSize(13F).setAmountColor(getResources().getColor(2131624124)).setSymbolColor(getResources().getColor(2131624124)).setSymbolMargin(5F).setAmount(amountInfo.currency.symbol, amountInfo.currency.fractionDigits, amountInfo.currency.position == SymbolPosition.PREFIX).setAmountValue(FeeCalculator.calculateFee(amountInfo, amountInput.getCurrentAmount()));
    }

    @Override
    public void onDone(View view)
    {
        KeyboardUtil.hideKeyboard(view.getContext(), view);
        // Amounts below the withdrawal minimum stop here with a dialog naming the formatted
        // minimum; no view changes.
        if (amountInput.getCurrentAmount() < Double.parseDouble(limitInfo.withdrawalLimit.minAmount))
        {
            DialogUtils.showMessageDialog(this, getString(2131167832, new Object[] {
                NumberFormatUtil.formatWithUnit(amountInfo.currency, limitInfo.withdrawalLimit.minAmount)
            }), null);
        } else
        {
            int l = amountInput.getCurrentAmount();
            double d = FeeCalculator.calculateFee(amountInfo, l);
            // Total shown on the confirmation is amount plus fee; for example, 5000 with a fee of
            // 216 shows 5216.
            double d1 = (double)l + d;
            // 8 is View.GONE, so this branch is the first tap. It only switches to the
            // confirmation step and fills its three amounts, and the return keeps the request from
            // going out on the same tap.
            if (confirmView.getVisibility() == 8)
            {
                amountInput.setVisibility(8);
                confirmView.setVisibility(0);
                confirmButton.setVisibility(0);
                inputSection.setVisibility(8);
                summarySection.setVisibility(8);
                String symbol = amountInfo.currency.symbol;
                int precision = amountInfo.currency.fractionDigits;
                boolean prefix = amountInfo.currency.position == SymbolPosition.PREFIX;
                confirmView.primaryAmount.setAmount(symbol, precision, prefix);
                confirmView.secondaryAmount.setAmount(symbol, precision, prefix);
                confirmView.totalAmount.setAmount(symbol, precision, prefix);
                confirmView.primaryAmount.setAmountValue(l);
                confirmView.secondaryAmount.setAmountValue(d);
                confirmView.totalAmount.setAmountValue(d1);
                return;
            }
            // The confirmation is already showing, so this tap builds the transaction and requests
            // authentication in this screen's flow. The result comes back as request code 100.
            TransactionInfo transactioninfo = new TransactionInfo();
            transactioninfo.setPaymentFeatureType(PayFlowType.WITHDRAWAL);
            // With no account state, no reference is set on the transaction.
            if (accountInfo != null)
            {
                transactioninfo.setReference(accountInfo.name);
            }
            if (amountInput != null)
            {
                // The amount text as it stands in the input goes into the session id field.
                transactioninfo.setSessionId(amountInput.getCurrentAmountText());
            }
            // Auth intent uses the cached settings for this screen's settings key and the payment
            // flow info, and the same key is added to the intent as the flow key.
            Intent intent = PayFlowUtil.putFlowKeyExtra(IntentFactory.createAuthIntent(this, CacheableSettingsManager.getInstance().querySettings(getSettingsKey()).getSettings(), transactioninfo, paymentFlowInfo, false), getSettingsKey());
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Undoes the first onDone tap, so the next onDone shows the confirmation again with the amount
     * as edited.
     */
    public void onEdit(View view)
    {
        amountInput.setVisibility(0);
        confirmView.setVisibility(8);
        confirmButton.setVisibility(8);
        inputSection.setVisibility(0);
        summarySection.setVisibility(0);
    }

    @Override
    protected void onActivityResult(int l, int i1, Intent intent)
    {
        // The superclass still handles its own request codes, such as 101.
        super.onActivityResult(l, i1, intent);
        switch (l)
        {
        case 100:
            // -1 is RESULT_OK; any other result leaves the confirmation showing.
            if (i1 == -1)
            {
                // The balance notice goes out before the dialog, without waiting for the user's
                // tap.
                PaymentNotifier.sendBalanceChanged();
                (new AlertDialogBuilder(this)).setMessage(2131168364).setPositiveButton(2131166507, new HomeRestartListener(this)).show();
            }
            break;

        default:
            break;
        }
    }
}
