/*
 * A single history row: a white vertical LinearLayout that inflates its layout into itself and
 * shows a date, a title, an optional subtitle, an amount and an optional icon. setTextView is the
 * entry point for plain rows; it calls bindHeader for the top line and, when there is an amount,
 * bindSubtitle for the rest. The protected bind methods can also be called on their own, for
 * example bindHeader with a positive icon id to show an icon.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.util.DateFormatUtil;

import unnamed.DisplayUtils;

public class AccountHistoryListItem extends LinearLayout
{
    private View backgroundView;
    private TextView dateText;
    private ImageView iconImage;
    private LinearLayout contentLayout;
    private TextView titleText;
    private TextView subtitleText;
    private TextView amountText;

    public AccountHistoryListItem(Context context) {
        super(context);
        this.initViews();
    }

    public AccountHistoryListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public AccountHistoryListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews();
    }

    /**
     * Every constructor calls this, so the child views are looked up once, right after the layout
     * is inflated with this view as its parent.
     */
    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        View.inflate(this.getContext(), 2130903722, this);
        this.backgroundView = this.findViewById(2131692064);
        this.dateText = (TextView)this.findViewById(2131692066);
        this.titleText = (TextView)this.findViewById(2131692067);
        this.subtitleText = (TextView)this.findViewById(2131692068);
        this.amountText = (TextView)this.findViewById(2131692069);
        this.iconImage = (ImageView)this.findViewById(2131692065);
        this.contentLayout = (LinearLayout)this.findViewById(2131692070);
    }

    public void setTextView(long timestamp, String title, String amount, String subtitle) {
        // Passing -1 as the icon id always hides the icon in bindHeader.
        this.bindHeader(timestamp, title, -1);
        // With a null or empty amount the subtitle and amount views are not touched, so they keep
        // whatever they showed before.
        if(!TextUtils.isEmpty(amount)) {
            // A minus sign anywhere in the text counts as negative: "-1,200" is drawn red and
            // "1,200" dark grey.
            if(amount.contains("-")) {
                this.bindSubtitle(true, subtitle, amount);
            } else {
                this.bindSubtitle(false, subtitle, amount);
            }
        }

    }

    /**
     * An empty subtitle is set to GONE so it takes no space; the subtitle and the amount always
     * share one color, #ff3340 for negative amounts and #404040 otherwise.
     */
    protected final void bindSubtitle(boolean isNegative, String subtitle, String amount) {
        if(!TextUtils.isEmpty(subtitle)) {
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(subtitle);
        } else {
            subtitleText.setVisibility(View.GONE);
        }

        amountText.setText(amount);
        int color = Color.parseColor("#404040");
        if(isNegative) {
            color = Color.parseColor("#ff3340");
        }

        subtitleText.setTextColor(color);
        amountText.setTextColor(color);
    }

    protected final void bindHeader(long timestamp, String title, int iconResId) {
        // A timestamp of zero or below means no date, and the date text is cleared instead of
        // formatted.
        if(timestamp > 0L) {
            dateText.setText(DateFormatUtil.formatDateTime(timestamp));
        } else {
            dateText.setText("");
        }

        if(!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            titleText.setText("");
        }

        // Only a positive resource id shows the icon; the content block is then pushed right by
        // 47.5 dp, converted to pixels, to make room for it.
        if(iconResId > 0) {
            iconImage.setImageResource(iconResId);
            iconImage.setVisibility(LinearLayout.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)contentLayout.getLayoutParams();
            lp.leftMargin = DisplayUtils.dpToPx(47.5F);
        } else {
            iconImage.setVisibility(View.GONE);
        }

    }

    protected final void clearBackground() {
        // 0xffffff has a zero alpha byte, so the color set here is fully transparent, not opaque
        // white.
        backgroundView.setBackgroundColor(0xffffff);
    }
}
