package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.widget.TextView;

import unnamed.DisplayUtils;

/**
 * A line of guidance above the payment options, for example why a method is not offered.
 */
public class PaymentGuideView extends TextView
{
    public PaymentGuideView(Context context)
    {
        super(context);
        int padding = DisplayUtils.dpToPx(15.0f);
        setPadding(padding, DisplayUtils.dpToPx(10.0f), padding, DisplayUtils.dpToPx(10.0f));
        setTextSize(13.0f);
        setTextColor(0xFF949494);
    }

    public void setData(String guide)
    {
        setText(guide);
    }
}
