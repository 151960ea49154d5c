/*
 * The screen turns a low-balance alert on or off and sets its threshold amount. It has two panes:
 * the main pane with the toggle and amount row, and a secondary pane with an amount input and
 * confirm button. switchView flips between them, and the back key returns to the main pane first.
 * On create it requests balance data, plus any session or account data not yet cached. Confirming
 * an amount at or above the minimum, or toggling, goes through requestChange. requestChange either
 * applies the values locally or sends them to the server; the callback carries the values so they
 * can be applied after the call.
 */
package com.linecorp.linepay.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.customview.AmountChangeListener;
import com.linecorp.linepay.customview.MoneyInputView;
import com.linecorp.linepay.customview.MoneyTextView;
import com.linecorp.linepay.util.KeyboardUtil;
import com.linecorp.linepay.util.NumberFormatUtil;

import jp.quatenex.line.androig.R;

import unnamed.Account;
import unnamed.DialogUtils;
import unnamed.LineAppBridge;
import unnamed.AsyncServiceApi;
import unnamed.PayFlowState;
import unnamed.PaySessionData;
import unnamed.BalanceSetupInfo;
import unnamed.DataFetchFlag;

public class PaySettingBalanceNotiActivity extends PayBaseFragmentActivity implements View.OnClickListener, AmountChangeListener {

    /**
     * Left false if the bridge call in loadData throws, because the exception is swallowed.
     */
    boolean transactionEnabled;

    /**
     * onClick reads minimumAmount from this, so it must be set before the confirm button is
     * pressed.
     */
    BalanceSetupInfo setupInfo;

    View mainView;

    PaySettingButton notiToggle;

    PaySettingButton backButton;

    View secondaryView;

    View confirmButton;

    MoneyTextView balanceView;

    MoneyInputView amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadData();
    }

    @Override
    public final View createContentView() {
        return inflateContent(2130903730);
    }

    @Override
    public final void initViews() {
        super.initViews();
        setHeaderTitle(2131168246);

        mainView = findViewById(2131692108);
        // Starts on the main pane with the input pane hidden; switchView keeps exactly one of the
        // two visible.
        mainView.setVisibility(View.VISIBLE);
        secondaryView = findViewById(2131692111);
        secondaryView.setVisibility(View.GONE);

        // The switch row turns the alert on or off; the amount row, shown while it is on, opens the amount editor.
        notiToggle = (PaySettingButton) findViewById(2131692109);
        notiToggle.setTitle(2131168246).setCheckListener(new BalanceNotiCheckedListener(this));
        backButton = (PaySettingButton) findViewById(2131692110);
        backButton.setTitle(R.string.pay_balance_alert_amount);
        backButton.setOnClickListener(this);
        balanceView = (MoneyTextView) findViewById(R.id.balance_noti_amount);

        amountInput = (MoneyInputView) findViewById(2131692112);
        amountInput.setSimple();
        amountInput.setTransactionSetupInfo(PayFlowState.getInstance().getSessionData());

        confirmButton = findViewById(2131692113);
        // Stays disabled until onAmountChanged reports an amount above zero.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(this);
        amountInput.setAmountChangedListener(this);

    }

    private void loadData() {
        try {
            LineAppBridge.getInstance();
            transactionEnabled = LineAppBridge.isAccountReady();
        } catch (Exception ignore) {
        }

        Account accountInfo = PayFlowState.getInstance().getCardInfo();
        PaySessionData sessionData = PayFlowState.getInstance().getSessionData();
        // Balance is always requested. The other bits are OR'd in only when the cached value is
        // missing; for example, with no session and no account, the flag holds the BALANCE,
        // TRANSACTION_SETUP and USER_INFO_EX masks together.
        int flag = (DataFetchFlag.BALANCE).getMask();
        if (sessionData == null) {
            flag |= (DataFetchFlag.TRANSACTION_SETUP).getMask();
        }

        if (accountInfo == null) {
            flag |= (DataFetchFlag.USER_INFO_EX).getMask();
        }

        // The loading state is shown before the async call, and the callback gets the activity and
        // handler to report back on.
        showLoading();
        AsyncServiceApi.fetchSettingsById(flag, new LoadCallback(this, handler));
    }

    @Override
    public void performOnErrorButtonClick(final View originButton) {
        // Retrying from the error view repeats the whole load, recomputing the flag from whatever
        // is cached by then.
        loadData();
    }

    /**
     * true shows the input pane and hides the main one; false does the opposite.
     */
    protected final void switchView(boolean clickBack) {
        mainView.setVisibility(clickBack ? View.GONE : View.VISIBLE);
        secondaryView.setVisibility(clickBack ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing when no account is cached. If both the enabled state and the amount match the
     * account, the values are applied locally with no server call. Otherwise a blocking progress
     * dialog is shown, and the callback receives the new values together with the account to
     * update.
     */
    final void requestChange(final boolean enabled, final String amount) {
        final Account accountInfo = PayFlowState.getInstance().getCardInfo();
        if (accountInfo != null) {

            if (enabled == accountInfo.balanceAlertEnabled && accountInfo.balanceAlert.amount.equals(amount)) {
                applyChange(enabled, amount, accountInfo);
            }
            else {
                showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                AsyncServiceApi.setEnabled(enabled, amount, new BalanceNotiCallback(this, handler, enabled, amount, accountInfo));
            }
        }
    }

    /**
     * The amount is written only when enabling, so turning the alert off keeps the last threshold
     * on the account. The pane resets to main and the toggle is set, so the screen matches the new
     * state.
     */
    final void applyChange(final boolean enabled, final String amount, final Account userInfo) {
        userInfo.balanceAlertEnabled = enabled;
        if (enabled) {
            userInfo.balanceAlert.amount = amount;
            balanceView.setAmountText(amount);
        }
        if (PayFlowState.getInstance().getCardInfo() != null) {
            backButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        switchView(false);
        notiToggle.setChecked(enabled);
    }

    @Override
    public void onBackPressed() {
        // While the input pane is open, Back returns to the main pane instead of closing the
        // activity.
        if (mainView.getVisibility() != View.VISIBLE) {
            switchView(false);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(final View view) {
        if (view == backButton) {
            switchView(true);
        }
        else if (view == confirmButton) {
            KeyboardUtil.hideKeyboard(this, amountInput);

            // The typed amount is compared as a number against the minimum. For example, a minimum
            // of "1000" with 500 typed shows an alert with the formatted minimum, and no request
            // is sent.
            if (amountInput.getCurrentAmount() < Double.valueOf(setupInfo.minimumAmount.value)) {
                final String amount = NumberFormatUtil.formatWithUnit(PayFlowState.getInstance().getSessionData().currency, setupInfo.minimumAmount.value);
                DialogUtils.showAlert(this, getString(2131168249, new Object[]{amount}), null);
            }
            else {
                requestChange(true, amountInput.getCurrentAmountText());
            }
        }
    }

    @Override
    public final void onAmountChanged(int amount) {
        // Zero disables confirm, so an empty input cannot be submitted.
        confirmButton.setEnabled(amount > 0);
    }

    @Override
    public final void onAmountLimitExceeded(int amount) {
        DialogUtils.showAlert(this, 2131168248, null);
    }
}
