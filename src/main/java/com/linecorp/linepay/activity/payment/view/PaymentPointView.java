/*
 * Builds the points row in code: the balance on the left takes the spare width and the points used
 * sit on the right behind a minus sign. Both values are strings kept in fields and drawn by
 * showPoint, which initView and setPoint call. Null input is stored as "0", so the getters never
 * return null. A tap or a long tap only tells the listener; the view changes its values only
 * through setPoint.
 */
package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DisplayUtils;

/**
 * The points row: the points the user holds and how many of them this payment uses. A tap asks
 * for the number to use; a long tap uses as many as the price allows.
 */
public class PaymentPointView extends LinearLayout
{
    PaymentPointViewListener listener;
    /**
     * Both start at "0" so the first showPoint in initView draws "Points: 0" and "-0" before any
     * data arrives.
     */
    String pointBalance = "0";
    String pointAmount = "0";
    TextView balanceText;
    TextView amountText;

    public PaymentPointView(Context context)
    {
        super(context);
        initView();
    }

    public PaymentPointView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setOrientation(HORIZONTAL);
        int padding = DisplayUtils.dpToPx(15.0f);
        setPadding(padding, padding, padding, padding);
        balanceText = new TextView(getContext());
        balanceText.setTextSize(13.0f);
        balanceText.setTextColor(0xFF949494);
        addView(balanceText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        amountText = new TextView(getContext());
        amountText.setTextSize(15.0f);
        amountText.setTextColor(0xFF404040);
        addView(amountText);
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    listener.onInputPoint(PaymentPointView.this);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // Without a listener the long press is reported as not handled.
                if (listener == null)
                {
                    return false;
                }
                listener.onUseAllPoints(PaymentPointView.this);
                return true;
            }
        });
        showPoint();
    }

    /** The points held and the points used, both as plain numbers. */
    public void setPoint(String pointBalance, String pointAmount)
    {
        // Null for either value is stored as "0" so showPoint and the getters never see null.
        this.pointBalance = pointBalance != null ? pointBalance : "0";
        this.pointAmount = pointAmount != null ? pointAmount : "0";
        showPoint();
    }

    private void showPoint()
    {
        balanceText.setText("Points: " + pointBalance);
        // Example: pointAmount "300" shows "-300"; no points used shows "-0".
        amountText.setText("-" + pointAmount);
    }

    public final String getPointBalance()
    {
        return pointBalance;
    }

    /** The points used, "0" when none. */
    public final String getPointAmount()
    {
        return pointAmount;
    }

    public void setOnPamentPointViewListener(PaymentPointViewListener listener)
    {
        this.listener = listener;
    }
}
