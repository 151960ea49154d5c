/*
 * Header for credit card history: a white vertical layout that inflates its content into itself
 * and offers a credit-card button and a period button whose labels callers set. Both buttons send
 * their clicks to this view's onClick, and a HistoryStateListener can be registered through
 * setOnStateChangeListener.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class CreditCardHistoryHeaderView extends LinearLayout implements View.OnClickListener {
    protected Button creditCardButton;
    protected Button periodButton;
    protected LinearLayout container;
    private HistoryStateListener stateChangeListener;

    public CreditCardHistoryHeaderView(Context context) {
        super(context);
        this.initViews();
    }

    public CreditCardHistoryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public CreditCardHistoryHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews();
    }

    public void setOnStateChangeListener(HistoryStateListener listener) {
        this.stateChangeListener = listener;
    }

    /**
     * Run from every constructor; each button gets this view as its click listener right after it
     * is looked up.
     */
    private void initViews() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(Color.WHITE);
        View.inflate(this.getContext(), 2130903723, this);
        this.creditCardButton = (Button)this.findViewById(2131692071);
        this.creditCardButton.setOnClickListener(this);
        this.container = (LinearLayout)this.findViewById(2131692061);
        this.periodButton = (Button)this.findViewById(2131692062);
        this.periodButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(this.stateChangeListener != null) {
            view.getId();
        }

    }

    public void setCreditCardTextView(CharSequence text) {
        // Null or empty text is ignored, so the button keeps its previous label; setPeriodTextView
        // follows the same rule.
        if(!TextUtils.isEmpty(text)) {
            creditCardButton.setText(text);
        }

    }

    public void setPeriodTextView(CharSequence text) {
        if(!TextUtils.isEmpty(text)) {
            periodButton.setText(text);
        }

    }
}
