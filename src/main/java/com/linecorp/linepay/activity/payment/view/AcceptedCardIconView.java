package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.widget.LinearLayout;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.DisplayUtils;

/**
 * One brand icon in the accepted card row: a fixed-size image with a small gap after it.
 */
final class AcceptedCardIconView extends DImageView
{
    final PaymentAcceptedCardView owner;

    AcceptedCardIconView(PaymentAcceptedCardView owner, Context context)
    {
        super(context);
        this.owner = owner;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(32.0f), DisplayUtils.dpToPx(20.0f));
        params.rightMargin = DisplayUtils.dpToPx(4.0f);
        setLayoutParams(params);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
