/*
 * Shows the user's balance as a selectable payment choice: a radio button, a formatted amount, an
 * optional message and a description. setData stores the activity and account data for later use.
 * It then either marks the balance unavailable for a level-nine account, or formats the amount and
 * calls updateBalanceSelection. updateBalanceSelection enables the radio only when the price does
 * not exceed the balance and the two currency codes in paymentData.amounts match. setEnabled greys
 * the whole row in or out. showBalanceAgreement opens a DepositChargeDialog built from the values
 * stored by setData.
 */
package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.customview.DepositChargeDialog;
import com.linecorp.linepay.customview.MoneyTextView;
import com.linecorp.linepay.util.PayDialogUtil;

import java.util.Map;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.AuthHelpInfo;
import unnamed.BalanceInfo;
import unnamed.PayFlowState;
import unnamed.PaymentDetail;
import unnamed.PaymentMethod;
import unnamed.PaymentType;
import unnamed.PaySessionData;
import unnamed.SymbolPosition;
import jp.quatenex.line.androig.R;

public class PaymentBalanceView extends LinearLayout
{
    public PaymentBalanceView(Context context)
    {
        super(context);
        initView();
    }

    public PaymentBalanceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public PaymentBalanceView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }

    /*
     * state
     */
    PaymentBalanceViewListener listener;


    /*
     * UI
     */

    RadioButton     balanceRadio;
    TextView        balanceLabel;
    MoneyTextView   balanceAmount;
    View            unavailableView;
    TextView        descriptionText;
    TextView        balanceText;
    View            balanceRow;
    TextView        statusText;

    private void initView()
    {
        inflate(getContext(), R.layout.payment_pc_balance_view, this);

        // 라디오버튼
        balanceRadio = (RadioButton) findViewById(R.id.choose_radio);

        balanceLabel = (TextView) findViewById(R.id.balance_label);

        // 잔액
        balanceAmount = (MoneyTextView) findViewById(R.id.balance_amount);

        // 사용불가일때 표시
        unavailableView = findViewById(R.id.unavailable_amount_view);

        // 잔액설명
        descriptionText = (TextView) findViewById(R.id.description_text);

        // 잔액설명
        balanceText = (TextView) findViewById(R.id.balance_text);

        // 잔액이동 버튼
        balanceRow = findViewById(R.id.balance_row);

        // 잔액이동 버튼의 텍스트
        statusText = (TextView) findViewById(R.id.title_text);

        balanceRadio.setOnCheckedChangeListener(new BalanceRadioCheckedChangeListener(this));
        setOnClickListener(new BalanceViewClickListener(this));
        balanceRow.setOnClickListener(new BalanceRowClickListener(this));
    }


    /**
     * setData stores these, and showBalanceAgreement passes them to the dialog. They stay null
     * before setData.
     */
    Account paymentOption;
    AccountSettings paymentMethod;

    Map<String, AuthHelpInfo> agreements;


    private PayBaseFragmentActivity activity;
    PaymentDetail        paymentData;

    public void setData(PayBaseFragmentActivity activity, BalanceInfo balanceInfo, PaymentProductView.Product allBalances, Account paymentOption, PaymentDetail paymentData, AccountSettings paymentMethod, Map<String, AuthHelpInfo> agreements)
    {
        this.activity = activity;
        this.paymentData = paymentData;
        this.paymentOption = paymentOption;
        this.paymentMethod = paymentMethod;
        this.agreements = agreements;
        PaySessionData paySessionData = PayFlowState.getInstance().getSessionData();

        // 기본값
        balanceRadio.setEnabled(true);

        // With no balance info, only the stored fields and the re-enabled radio change. The
        // amount, message and description keep their earlier state.
        if (balanceInfo == null)
        {
            return;
        }

        // A level-nine account gets an unavailable notice instead of the amount, and the radio is
        // forced unchecked and disabled.
        if ((paymentOption != null) && (PayDialogUtil.isLevelNine(paymentOption.level)))
        {

            balanceAmount.setVisibility(View.GONE);
            unavailableView.setVisibility(View.VISIBLE);
            balanceRadio.setChecked(false);
            balanceRadio.setEnabled(false);
            statusText.setText(R.string.payment_level_nine_move_money);
        }
        else
        {

            balanceAmount.setVisibility(View.VISIBLE);
            unavailableView.setVisibility(View.GONE);
            statusText.setText(R.string.payment_confirm_move_money);

            // 금액표시
            if (paySessionData != null)
            {
                // A symbol placed before the amount is drawn at size 16 with margin 5. A symbol
                // placed after is drawn at size 13 with margin 2.
                boolean isSymbolFirst = paySessionData.currency.position == SymbolPosition.PREFIX;
                balanceAmount.setAmountSize(16.0F)
                        .setAllBold()
                        .setSymbolSize(isSymbolFirst ? 16.0F : 13.0F)
                        .setAmountColor(getResources().getColor(2131624121))
                        .setSymbolColor(getResources().getColor(2131624121))
                        .setSymbolMargin(isSymbolFirst ? 5.0F : 2.0F)
                        .setAmount(paySessionData.currency.symbol, paySessionData.currency.fractionDigits, paySessionData.currency.position == SymbolPosition.PREFIX)
                        .setAmountText(balanceInfo.amount.value);
            }
            else
            {
                // Without session currency data, the amount falls back to the server's
                // preformatted text.
                balanceAmount.setAmountSize(16.0F).setAllBold().setAmountText(balanceInfo.amount.text);
            }

            // allBalances (the product, its price as a plain number) must be non-null here. For example, "1000" against "500" disables the
            // radio.
            updateBalanceSelection(allBalances.price, balanceInfo.amount.value, true);
        }


        // paymentData must be non-null from here on. The balance message is shown only when it is
        // non-empty; otherwise balanceText keeps its previous state.
        if ((paymentData.methodMessages != null) && (paymentData.methodMessages.get(PaymentMethod.BALANCE) != null))
        {
            String balanceTextString = (String) paymentData.methodMessages.get(PaymentMethod.BALANCE);
            if (!TextUtils.isEmpty(balanceTextString))
            {
                balanceText.setText(balanceTextString);
                balanceText.setVisibility(VISIBLE);
                balanceText.setTextColor(getResources().getColor(2131624281));
            }
        }

        if ((paymentData.description != null) && (!TextUtils.isEmpty(paymentData.description.text)))
        {
            descriptionText.setText(paymentData.description.text);
            descriptionText.setVisibility(View.VISIBLE);
        }
        else
        {
            descriptionText.setVisibility(View.GONE);
        }
    }

    // 숫자로 읽을 수 없으면 큰 것으로 취급
    private static boolean isGreaterThan(String target, String value)
    {
        try
        {
            // A null or non-numeric string throws, and the catch turns that into true. For
            // example, "abc" against "500" counts as greater.
            double d1 = Double.valueOf(target).doubleValue();
            double d2 = Double.valueOf(value).doubleValue();
            // Equal values are not greater. For example, "500" against "500" gives false, so the
            // balance stays usable.
            return d1 > d2;
        }
        catch (Exception ignored)
        {
        }
        return true;
    }

    public final void updateBalanceSelection(String balance, String balanceInPay, boolean enableAutomaticSelection)
    {
        // 사용가능잔액
        if (isGreaterThan(balance, balanceInPay))
        {
            // When the price is above the balance, the amount is recoloured and the radio is
            // unchecked and disabled.
            balanceAmount.setAmountColor(getResources().getColor(2131624289))
                    .setSymbolColor(getResources().getColor(2131624289));
            balanceRadio.setChecked(false);
            balanceRadio.setEnabled(false);
        }
        else
        {
            balanceAmount.setAmountColor(getResources().getColor(2131624121))
                    .setSymbolColor(getResources().getColor(2131624121));

            // 두 코드가 있고 일치할 때만 선택 가능
            boolean currencyMatch = ((this.paymentData != null) && (this.paymentData.amounts != null))
                                    && (this.paymentData.amounts.first != null) && (this.paymentData.amounts.second != null) ? this.paymentData.amounts.first.code.equals(this.paymentData.amounts.second.code) : false;
            // If paymentData, its amounts, or either currency is missing, there is no match, and
            // the radio is unchecked and disabled. For example, two amounts with the same code
            // enable the radio.
            if (currencyMatch)
            {
                balanceRadio.setEnabled(true);
                // The radio is auto-checked only when the caller asks; setData always asks.
                if (enableAutomaticSelection)
                {
                    balanceRadio.setChecked(true);
                }
            }
            else
            {
                balanceRadio.setChecked(false);
                balanceRadio.setEnabled(false);
            }
        }
    }

    public final boolean isBalanceEnabled()
    {
        // Returns false before the radio exists.
        return balanceRadio != null ? balanceRadio.isEnabled() : false;
    }

    public void setBalanceSelected(boolean checked)
    {
        // A disabled radio ignores the request, so a balance ruled unusable cannot be selected
        // this way.
        if ((balanceRadio != null) && (balanceRadio.isEnabled()))
        {
            balanceRadio.setChecked(checked);
        }
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        // Enabling here sets the radio directly, without rerunning the balance and currency checks
        // in updateBalanceSelection.
        super.setEnabled(enabled);

        balanceRow.setEnabled(enabled);
        balanceRadio.setEnabled(enabled);
        if (enabled)
        {
            balanceAmount.setAmountColor(getResources().getColor(2131624121))
                    .setSymbolColor(getResources().getColor(2131624121));
        }
        else
        {
            balanceAmount.setAmountColor(Color.parseColor("#67404040"))
                    .setSymbolColor(Color.parseColor("#67404040"));
        }
        balanceLabel.setEnabled(enabled);
    }

    /*
     * event
     */

    final void showBalanceAgreement()
    {
        // The dialog uses the activity and account values from the last setData.
        DepositChargeDialog dialog = new DepositChargeDialog(activity, this.paymentOption, this.paymentMethod, this.agreements, PaymentType.PAYMENT);
        dialog.show(false);
    }

    public void setOnPaymentBalanceViewListener(PaymentBalanceViewListener listener)
    {
        this.listener = listener;
    }
}
