/*
 * Shows the confirmation details of a convenience store charge. The constructor receives the
 * confirm info, the session data that supplies currency formatting, and the map of help entries.
 * onCreateView inflates the layout and caches its views in fields. onViewCreated then fills those
 * views, so it depends on onCreateView having run first.
 */
package com.linecorp.linepay.activity.charge;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linepay.customview.MoneyTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import unnamed.AuthHelpInfo;
import unnamed.ChargeConfirmInfo;
import unnamed.PaySessionData;
import unnamed.SymbolPosition;

public class ConvenientStoreConfirmFragment
    extends Fragment
{

    /**
     * All data is passed through this constructor rather than through arguments, so each new
     * instance needs these three values.
     */
    public ConvenientStoreConfirmFragment(ChargeConfirmInfo chargeconfirminfo, PaySessionData paysessiondata, Map<String, AuthHelpInfo> map)
    {
        info = chargeconfirminfo;
        chargeInfo = paysessiondata;
        helpMessages = map;
        // Dates show as year.month.day, for example "2020.03.15".
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    }

    private MoneyTextView amountView;
    private PaySessionData chargeInfo;
    private View helpButton;
    private TextView dateText;
    private DateFormat dateFormat;
    private TextView firstText;
    /**
     * This field is package-visible so ConvenienceStoreHelpClickListener can read it.
     */
    Map<String, AuthHelpInfo> helpMessages;
    private ChargeConfirmInfo info;
    private ImageView memoIcon;
    private View memoLayout;
    private TextView memoText;
    private TextView secondText;

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(0x7f0302dd, viewgroup, false);
        firstText = (TextView)view.findViewById(0x7f0f0afa);
        secondText = (TextView)view.findViewById(0x7f0f0afb);
        dateText = (TextView)view.findViewById(0x7f0f0afc);
        amountView = (MoneyTextView)view.findViewById(0x7f0f0afd);
        helpButton = view.findViewById(0x7f0f0b01);
        memoIcon = (ImageView)view.findViewById(0x7f0f0b00);
        memoLayout = view.findViewById(0x7f0f0afe);
        memoText = (TextView)view.findViewById(0x7f0f0aff);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        firstText.setText(info.title);
        secondText.setText(info.description);
        // info.date is taken as milliseconds since the epoch, which is what new Date(long)
        // expects.
        String date = dateFormat.format(new Date(info.date));
        dateText.setText(date);
        // Currency symbol, fraction digits and symbol side come from the session data, while the
        // amount text comes from the confirm info. The symbol goes before the number only when the
        // position is PREFIX.
        amountView.setAmountSize(29F).setSymbolSize(23F).setAmountColor(getResources().getColor(0x7f0e00b9)).setSymbolColor(getResources().getColor(0x7f0e00b9)).setSymbolMargin(5F).setAmount(chargeInfo.currency.symbol, chargeInfo.currency.fractionDigits, chargeInfo.currency.position == SymbolPosition.PREFIX).setAmountText(info.amount.value);
        helpButton.setOnClickListener(new ConvenienceStoreHelpClickListener(this));
        // With no memo, the memo area is removed (View.GONE) and the icon is shown. With a memo,
        // the text is shown and the icon is hidden with View.INVISIBLE, so it keeps its space.
        if(TextUtils.isEmpty(info.memo))
        {
            memoLayout.setVisibility(8);
            memoIcon.setVisibility(0);
        } else
        {
            memoText.setText(info.memo);
            memoLayout.setVisibility(0);
            memoIcon.setVisibility(4);
        }
    }
}
