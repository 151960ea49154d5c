package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DisplayUtils;
import unnamed.OperationType;

/**
 * The head of the payment screen: what kind of operation is paid for and whom it is paid to.
 */
public class PaymentProfileView extends LinearLayout
{
    PaymentProfileViewListener listener;
    TextView operationText;
    TextView profileText;

    public PaymentProfileView(Context context)
    {
        super(context);
        initView();
    }

    public PaymentProfileView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setOrientation(VERTICAL);
        int padding = DisplayUtils.dpToPx(15.0f);
        setPadding(padding, padding, padding, padding);
        operationText = new TextView(getContext());
        operationText.setTextSize(13.0f);
        operationText.setTextColor(0xFF949494);
        addView(operationText);
        profileText = new TextView(getContext());
        profileText.setTextSize(17.0f);
        profileText.setTextColor(0xFF404040);
        addView(profileText);
    }

    /**
     * profile is what the payment goes to (an account number or a merchant profile); null, or
     * the account number -1 that stands for none, leaves that line empty.
     */
    public void setData(OperationType operation, Object profile)
    {
        operationText.setText(operation == OperationType.REGISTER ? "Registration" : "Payment");
        boolean none = profile == null || (profile instanceof Long && ((Long) profile).longValue() == -1L);
        profileText.setText(none ? "" : String.valueOf(profile));
        profileText.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    public void setOnPaymentProfileViewListener(PaymentProfileViewListener listener)
    {
        this.listener = listener;
    }
}
