/*
 * Shared base for charge screens that take a name and an amount and then show a confirmation.
 * onCreate restores any saved request token, builds the views, picks up the cached settings and
 * the session's transaction setup, and asks a new ChargeController to load charge data. The
 * package-visible fields hold the loaded data that updateLimitInfo, validateAmount and the
 * max-amount message read. Subclasses supply the transaction type, the charge method and the
 * per-method limits from transactionConfig, and each decides what its Done button sends.
 */
package com.linecorp.linepay.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.ActivityScreen;
import com.linecorp.linepay.customview.CellPosition;
import com.linecorp.linepay.customview.InputButton;
import com.linecorp.linepay.customview.MoneyInputView;
import com.linecorp.linepay.util.NumberFormatUtil;

import unnamed.ServiceLevel;
import unnamed.AmountSetting;
import unnamed.Account;
import unnamed.AuthConfig;
import unnamed.CacheableSettingsManager;
import unnamed.ChargeConfirmInfo;
import unnamed.SymbolPosition;
import unnamed.DialogUtils;
import unnamed.PayFlowState;
import unnamed.PayFlowType;
import unnamed.PaySessionData;
import unnamed.StringUtils;
import unnamed.BalanceInfo;

public abstract class ChargeActivity extends PayBaseFragmentActivity
{
    /**
     * -1 means no cap is known; updateLimitInfo passes only values of zero or more to the amount
     * input.
     */
    protected int maxAmount;
    ScrollView scrollView;
    InputButton inputButton;
    MoneyInputView amountInput;
    Button confirmButton;
    Button cancelButton;
    /**
     * Survives recreation: saved in onSaveInstanceState when non-empty and read back in onCreate.
     */
    String requestToken;
    ChargeController requestTask;
    BalanceInfo transactionConfig;
    /**
     * When true, Done in the subclasses closes the screen instead of sending a request.
     */
    boolean finishOnDone;
    ChargeConfirmInfo confirmInfo;
    /**
     * Its level picks the max-amount message, and its first and last names can prefill the name
     * field.
     */
    Account settlementInfo;
    AuthConfig depositFlowInfo;
    /**
     * Taken from the shared PayFlowState in onCreate. It may be null, and updateLimitInfo checks
     * for that before building the amount row.
     */
    PaySessionData setupInfo;
    
    public ChargeActivity() {
        this.maxAmount = -1;
    }
    
    /**
     * Builds the over-limit message for an amount, formatted in setupInfo's currency. At level
     * LV1, non-ATM methods get a separate string, while ATM at LV1 and every method at any other
     * level share one. Example: LV1 with the convenience store method uses the second string. Both
     * settlementInfo and setupInfo must be set.
     */
    static String buildMaxAmountMessage(final ChargeActivity activity, final int amount) {
        String message;
        switch (ServiceLevel.findByValue(activity.settlementInfo.level)) {
            case LV1: {
                final String formatted = NumberFormatUtil.formatWithUnit(activity.setupInfo.currency, Integer.toString(amount));
                message = activity.getChargeMethod() == ChargeType.ATM ? activity.getString(2131167819, formatted) : activity.getString(2131167822, formatted);
                break;
            }
            default: {
                message = activity.getString(2131167819, NumberFormatUtil.formatWithUnit(activity.setupInfo.currency, Integer.toString(amount)));
                break;
            }
        }
        return message;
    }
    
    /**
     * Key into setupInfo.amountSettings, and the type passed to the amount input.
     */
    abstract PayFlowType getTransactionType();
    
    /**
     * Per-method value that validateAmount treats as the lowest accepted amount.
     */
    abstract String getPrimaryKey();
    
    abstract String getSecondaryKey();
    
    /**
     * Selects between the two max-amount messages at level LV1.
     */
    abstract ChargeType getChargeMethod();
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // A token is restored only from a saved state that actually holds one.
        if (bundle != null) {
            final String string = bundle.getString("EXTRA_REQUEST_TOKEN");
            if (string != null) {
                this.requestToken = string;
            }
        }
        // The views exist before the load starts, and the settings and setup are read before the
        // controller is created.
        this.initViews();
        this.depositFlowInfo = CacheableSettingsManager.getInstance().getSettings();
        this.setupInfo = PayFlowState.getInstance().getSessionData();
        this.requestTask = new ChargeController(this);
        this.requestTask.loadChargeData();
    }
    
    @Override
    protected final String getScreenName() {
        return "AMOUNT";
    }
    
    /**
     * Two screen-text keys are handled here, and both return true even when the AMOUNT_MAX_TEXT
     * views are missing; any other key goes to the superclass.
     */
    @Override
    public final boolean updateScreenText(final String key, final String text, final String extra1, final String extra2, final String extra3, final boolean visible) {
        if ("MAIN_TEXT".equals(key)) {
            if (!visible) {
                // Hiding clears the title instead of hiding the view.
                this.amountInput.setTitle(null);
            }
            else {
                this.amountInput.setTitle(text);
            }
            return true;
        }
        if ("AMOUNT_MAX_TEXT".equals(key)) {
            final View viewById = this.findViewById(2131691921);
            final TextView textView = (TextView)this.findViewById(2131691922);
            if (viewById != null && textView != null) {
                if (visible) {
                    // 0 is VISIBLE and 8 is GONE, so a hidden max text takes up no space.
                    viewById.setVisibility(0);
                    textView.setText(text);
                }
                else {
                    viewById.setVisibility(8);
                }
            }
            return true;
        }
        return super.updateScreenText(key, text, extra1, extra2, extra3, visible);
    }
    
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Empty tokens are not saved, which matches the null check in onCreate.
        if (StringUtils.isNotEmpty(this.requestToken)) {
            bundle.putString("EXTRA_REQUEST_TOKEN", this.requestToken);
        }
    }
    
    @Override
    public final View createContentView() {
        return this.inflateContentView(2130903694);
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        this.scrollView = (ScrollView)this.findViewById(2131691915);
        (this.inputButton = (InputButton)this.findViewById(2131691941)).setTitle(2131167917).setPrimaryHint(2131167922).setMaxLength(10).setBackgroundStyle(CellPosition.SINGLE).setExtraVisibility(8);
        this.inputButton.getPrimaryInput().addTextChangedListener(new ChargeTextWatcher(this));
        this.amountInput = (MoneyInputView)this.findViewById(2131691920);
        this.amountInput.setTitle(this.getString(2131167741));
        this.confirmButton = (Button)this.findViewById(2131691961);
        this.cancelButton = (Button)this.findViewById(2131691944);
    }
    
    @Override
    public void performOnErrorButtonClick(final View view) {
        // Retry repeats the full charge data load.
        this.requestTask.loadChargeData();
    }
    
    final void updateLimitInfo() {
        // The name is prefilled only when both parts fit into the 10-character input.
        if (StringUtils.isNotEmpty(this.settlementInfo.firstName) && StringUtils.isNotEmpty(this.settlementInfo.lastName) && this.settlementInfo.firstName.length() + 1 + this.settlementInfo.lastName.length() <= 10) {
            // The last name comes first, followed by one space. Example: a four-letter first name
            // and a six-letter last name need 4 + 1 + 6 = 11 characters, so nothing is prefilled;
            // names of three and five letters need 9 and fit.
            this.inputButton.setPrimaryText(this.settlementInfo.lastName + " " + this.settlementInfo.firstName);
        }
        this.amountInput.setTransactionSetupInfo(this.setupInfo, this.getTransactionType());
        // Only a loaded cap is applied; the default -1 leaves the input's own limit untouched.
        if (this.maxAmount >= 0) {
            this.amountInput.setMaxAmount(this.maxAmount);
        }
        this.amountInput.setAmountChangedListener(new ChargeAmountListener(this));
        final View viewById = this.findViewById(2131691942);
        // The amount row under the input appears only when the setup, its amount settings and its
        // currency exist and this transaction type has a non-empty amount; in every other case the
        // row is hidden.
        if (this.setupInfo != null && this.setupInfo.amountSettings != null && this.setupInfo.currency != null) {
            final AmountSetting amountSetting = this.setupInfo.amountSettings.get(this.getTransactionType());
            if (amountSetting != null && amountSetting.amount != null && amountSetting.amount.length() > 0) {
                final TextView textView = (TextView)this.findViewById(2131691943);
                final StringBuilder sb = new StringBuilder();
                // The symbol goes before or after the formatted number according to the currency
                // position. Example: a prefix symbol with amount "1000" gives the symbol followed
                // by the formatted 1000.
                if (this.setupInfo.currency.position == SymbolPosition.PREFIX) {
                    sb.append(this.setupInfo.currency.symbol);
                }
                sb.append(NumberFormatUtil.formatDecimal(amountSetting.amount));
                if (this.setupInfo.currency.position == SymbolPosition.SUFFIX) {
                    sb.append(this.setupInfo.currency.symbol);
                }
                textView.setText(this.getString(2131167757, new Object[] { sb.toString() }));
                viewById.setVisibility(0);
                return;
            }
        }
        viewById.setVisibility(8);
    }
    
    /** The charge data is in: the form replaces the loading view, with its button state. */
    final void updateUi() {
        showContentView();
        updateButtonState();
    }
    
    final void updateButtonState() {
        // Confirm is enabled only when the name is non-empty and the amount is above zero.
        if (this.inputButton.getPrimaryInput().getText().length() > 0 && this.amountInput.getCurrentAmount() > 0) {
            this.confirmButton.setEnabled(true);
            return;
        }
        this.confirmButton.setEnabled(false);
    }
    
    final boolean validateAmount() {
        // The primary value is parsed on every call. An amount below it shows an alert with that
        // value in currency units and blocks the request. Example: with a primary value of "1000",
        // 500 fails and 1000 passes.
        if (this.amountInput.getCurrentAmount() < Double.parseDouble(this.getPrimaryKey())) {
            DialogUtils.showAlertDialog(this, this.getString(2131167830, new Object[] { NumberFormatUtil.formatWithUnit(this.setupInfo.currency, this.getPrimaryKey()) }), null);
            return false;
        }
        return true;
    }
    
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Request 101 opens the main pay screen whatever result code comes back; other requests
        // are ignored here.
        switch (n) {
            case 101: {
                this.startActivity(IntentFactory.createPaySchemeServiceIntent(this, ActivityScreen.MAIN));
                break;
            }
            default: {}
        }
    }
    
    /**
     * Subclasses extend this to replace the form with their confirmation fragment.
     */
    void setConfirmInfo(final ChargeConfirmInfo confirmInfo) {
        this.confirmInfo = confirmInfo;
    }
}
