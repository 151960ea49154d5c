/*
 * A confirmation panel with three MoneyTextViews, for a primary, a secondary and a total amount,
 * plus an info line, inflated into this LinearLayout. init gives the first two the same symbol,
 * amount and margin sizes. It sizes the total's symbol by where the current session's currency
 * places its symbol, read once from PayFlowState at construction.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.SymbolPosition;
import unnamed.PayFlowState;
import jp.quatenex.line.androig.R;

public class MoneyConfirmView
        extends LinearLayout
{
    LinearLayout infoContainer;
    TextView infoText;
    public MoneyTextView primaryAmount;
    public MoneyTextView secondaryAmount;
    public MoneyTextView totalAmount;

    public MoneyConfirmView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public MoneyConfirmView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public MoneyConfirmView(Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        View layout = inflate(getContext(), R.layout.pay_sym_confirmmoneydetail_view, this);

        primaryAmount = ((MoneyTextView) layout.findViewById(R.id.confirmmoneydetail_primaryamount_moneytextview));
        secondaryAmount = ((MoneyTextView) layout.findViewById(R.id.confirmmoneydetail_secondaryamount_moneytextview));
        totalAmount = ((MoneyTextView) layout.findViewById(R.id.confirmmoneydetail_totaltextview));
        infoContainer = ((LinearLayout) layout.findViewById(R.id.confirmmoneydetail_infocontainer_layout));
        infoText = ((TextView) layout.findViewById(R.id.confirmmoneydetail_infotext_textview));

        primaryAmount.setSymbolSize(15.0F).setAmountSize(18.0F).setSymbolMargin(4.0F);
        secondaryAmount.setSymbolSize(15.0F).setAmountSize(18.0F).setSymbolMargin(4.0F);

        // With no session data, the symbol counts as not in front. PREFIX gives symbol size 26 and
        // margin 7, anything else gives 22 and 0, and the amount is 28 either way.
        boolean isFrontCurrencySymbol = (PayFlowState.getInstance().getSessionData() != null)
            && (PayFlowState.getInstance().getSessionData().currency.position == SymbolPosition.PREFIX);

        totalAmount.setSymbolSize(isFrontCurrencySymbol ? 26.0F : 22.0F)
            .setSymbolMargin(isFrontCurrencySymbol ? 7.0F : 0.0F).setAmountSize(28.0F);
    }

    public void setInfoMessage(String message)
    {
        // Only null hides the info row; an empty string still shows it, with no text.
        if (message == null) {
            infoContainer.setVisibility(GONE);
        } else {
            infoContainer.setVisibility(VISIBLE);
            infoText.setText(message);
        }
    }
}
