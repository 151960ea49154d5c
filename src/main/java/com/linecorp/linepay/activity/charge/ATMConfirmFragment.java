/*
 * Shows the result of an ATM charge request: a code, name, number, date and amount, plus a details
 * row that opens help. The views are looked up in onCreateView and filled in onViewCreated, which
 * Android calls afterwards. The values come from the confirmation and the session's currency setup
 * handed to the constructor.
 */
package com.linecorp.linepay.activity.charge;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linepay.customview.MoneyTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import unnamed.AuthHelpInfo;
import unnamed.ChargeConfirmInfo;
import unnamed.SymbolPosition;
import unnamed.PaySessionData;

public class ATMConfirmFragment extends Fragment
{
    private TextView codeText;
    private MoneyTextView amountText;
    private View detailsView;
    private TextView numberText;
    private TextView nameText;
    private TextView dateText;
    private DateFormat dateFormat;
    private ChargeConfirmInfo confirmInfo;
    private PaySessionData setupInfo;
    /**
     * Help entries by key, taken from the activity's settings. Unlike the other fields it has
     * package access, so same-package classes such as the click listener can read it.
     */
    Map<String, AuthHelpInfo> conditions;
    
    public ATMConfirmFragment(final ChargeConfirmInfo confirmInfo, final PaySessionData setupInfo, final Map<String, AuthHelpInfo> conditions) {
        this.confirmInfo = confirmInfo;
        this.setupInfo = setupInfo;
        this.conditions = conditions;
        // Dates print as four-digit year, month and day separated by dots, in the device's default
        // locale and time zone.
        this.dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(2130903772, viewGroup, false);
        this.codeText = (TextView)inflate.findViewById(2131692277);
        this.nameText = (TextView)inflate.findViewById(2131692276);
        this.numberText = (TextView)inflate.findViewById(2131692278);
        this.dateText = (TextView)inflate.findViewById(2131692279);
        this.amountText = (MoneyTextView)inflate.findViewById(2131692280);
        this.detailsView = inflate.findViewById(2131692281);
        return inflate;
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.codeText.setText(this.confirmInfo.code);
        this.nameText.setText(this.confirmInfo.name);
        this.numberText.setText(this.confirmInfo.number);
        // confirmInfo.date is taken as milliseconds since the epoch, as Date(long) expects.
        this.dateText.setText(this.dateFormat.format(new Date(this.confirmInfo.date)));
        // Amount and symbol share one color but differ in size, 29 against 23, with a margin of 5
        // between them. The symbol goes before the amount only when the currency position is
        // PREFIX, and the fraction digits come from the same currency.
        this.amountText.setAmountSize(29.0f).setSymbolSize(23.0f).setAmountColor(getResources().getColor(2131624121)).setSymbolColor(getResources().getColor(2131624121)).setSymbolMargin(5.0f).setAmount(this.setupInfo.currency.symbol, this.setupInfo.currency.fractionDigits, this.setupInfo.currency.position == SymbolPosition.PREFIX).setAmountText(this.confirmInfo.amount.value);
        // The listener receives this fragment, through which it can reach conditions.
        this.detailsView.setOnClickListener(new AtmHelpClickListener(this));
    }
}
