/*
 * Renders one charge-history entry as a list row. setData is the single entry point. It picks a
 * title and three label/value rows by charge type, then the date and amount rows, then sets the
 * status text, icon, color and which sub-layouts show by charge status. bindRow hides any row
 * whose value is empty. A pending entry shows a cancel button whose tag carries the transaction id
 * for its click listener.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.linecorp.linepay.util.DateFormatUtil;

import unnamed.DisplayUtils;
import unnamed.EasyChargeHistory;
import unnamed.EasyChargeType;
import unnamed.EasyChargeStatus;

public class PayEasyHistoryListItem extends LinearLayout {

    private TextView titleView;

    private TextView statusView;

    private TextView firstLabelView;

    private TextView secondLabelView;

    private TextView thirdLabelView;

    private TextView dateLabelView;

    private TextView amountLabelView;

    private TextView memoView;

    private TextView timeView;

    private TextView firstValueView;

    private TextView secondValueView;

    private TextView thirdValueView;

    private TextView dateValueView;

    private TextView amountValueView;

    private Button cancelButton;

    private LinearLayout buttonLayout;

    private LinearLayout detailLayout;

    /**
     * Stored only through setOnStateChangedListener; setData does not read it, and the cancel
     * listener receives this whole item.
     */
    OnStateChangedListener stateChangedListener = null;

    public PayEasyHistoryListItem(final Context context) {
        super(context);
        initViews();
    }

    public PayEasyHistoryListItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PayEasyHistoryListItem(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setOnStateChangedListener(final OnStateChangedListener stateChangedListener) {
        this.stateChangedListener = stateChangedListener;
    }

    /**
     * Called once from every constructor, before setData, which assumes all these views are
     * present.
     */
    private void initViews() {
        inflate(getContext(), 2130903731, this);
        titleView = (TextView) findViewById(2131689686);
        statusView = (TextView) findViewById(2131692114);
        firstLabelView = (TextView) findViewById(2131692115);
        secondLabelView = (TextView) findViewById(2131692117);
        thirdLabelView = (TextView) findViewById(2131692119);
        dateLabelView = (TextView) findViewById(2131692121);
        amountLabelView = (TextView) findViewById(2131692087);
        firstValueView = (TextView) findViewById(2131692116);
        secondValueView = (TextView) findViewById(2131692118);
        thirdValueView = (TextView) findViewById(2131692120);
        dateValueView = (TextView) findViewById(2131692122);
        amountValueView = (TextView) findViewById(2131692088);
        detailLayout = (LinearLayout) findViewById(2131692124);
        memoView = (TextView) findViewById(2131692126);
        timeView = (TextView) findViewById(2131692125);
        buttonLayout = (LinearLayout) findViewById(2131692123);
        cancelButton = (Button) findViewById(2131691055);
    }

    public void setData(final EasyChargeHistory transaction) {
        final EasyChargeType type = transaction.type;
        // Only ATM and convenience-store types set the title and the first three rows. Any other
        // type leaves those views exactly as they were.
        switch (type) {
            case ATM:
                titleView.setText(2131167764);
                bindRow(firstLabelView, firstValueView, 2131167759, transaction.customerNumber);
                bindRow(secondLabelView, secondValueView, 2131167761, transaction.paymentNumber);
                bindRow(thirdLabelView, thirdValueView, 2131167742, transaction.expiryDate);
                break;

            case CONVENIENCE_STORE:
                titleView.setText(2131167744);
                bindRow(firstLabelView, firstValueView, 2131167780, transaction.paymentNumber);
                // A label id of -1 keeps the label text from the layout, because bindRow sets
                // label text only for a positive id.
                bindRow(secondLabelView, secondValueView, -1, transaction.customerNumber);
                bindRow(thirdLabelView, thirdValueView, 2131167778, transaction.expiryDate);
                break;
        }

        final long date = transaction.requestedTime;
        // The date and amount rows also pass -1, so their labels come from the layout and only
        // their values change per entry.
        bindRow(dateLabelView, dateValueView, -1, DateFormatUtil.formatDate(date));
        bindRow(amountLabelView, amountValueView, -1, transaction.amount.displayText);

        // The button row is hidden first, and only the READY/WAIT branch shows it again. A reused
        // row therefore never keeps a cancel button from an earlier status.
        buttonLayout.setVisibility(View.GONE);
        final EasyChargeStatus status = transaction.status;

        // Completed entries show the detail block with the completion time and note. The 4dp top
        // margin set here is undone in the else branch, so it does not carry over when the row
        // shows another status.
        if (status == EasyChargeStatus.COMPLETE) {
            final long completeAt = transaction.completedTime;
            detailLayout.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) detailLayout.getLayoutParams()).setMargins(0,
                    DisplayUtils.dpToPx(4.0f), 0, 0);
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(DateFormatUtil.formatDate(completeAt));
            memoView.setVisibility(View.VISIBLE);
            memoView.setText(transaction.completionNote);
            statusView.setText(2131168201);
            statusView.setTextColor(Color.parseColor("#00bd39"));
            statusView.setCompoundDrawablesWithIntrinsicBounds(2130839692, 0, 0, 0);
        }
        else {
            ((RelativeLayout.LayoutParams) detailLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
            // Every status other than COMPLETE shares this text color. The margin reset just above
            // removes the 4dp added for completed entries.
            statusView.setTextColor(Color.parseColor("#f00807"));
            switch (status) {
                case READY:
                case WAIT:
                    // Pending entries show the cancel button and hide the detail block.
                    statusView.setCompoundDrawablesWithIntrinsicBounds(2130839690, 0, 0, 0);
                    statusView.setText(2131167765);
                    buttonLayout.setVisibility(View.VISIBLE);
                    detailLayout.setVisibility(View.GONE);
                    // The transaction id travels on the button's tag, so a single listener class
                    // can tell which entry was tapped.
                    cancelButton.setTag(transaction.transactionId);
                    cancelButton.setOnClickListener(new CancelClickListener(this));
                    break;

                // Failed and cancelled entries share one text. They keep the detail block but hide
                // the time and memo lines, and they clear the status icon.
                case FAIL:
                case CANCEL:
                    statusView.setText(2131168187);
                    statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    detailLayout.setVisibility(View.VISIBLE);
                    memoView.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                    break;

                // Same layout as FAIL/CANCEL, differing only in the status text.
                case EXPIRE:
                    statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    statusView.setText(2131168204);
                    detailLayout.setVisibility(View.VISIBLE);
                    memoView.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Shows or hides a label/value pair as a unit. For example, an empty expiryDate hides both
     * views, while "1234" shows both, sets the value, and replaces the label text only if
     * labelTextResId is above zero.
     */
    private void bindRow(final TextView labelView, final TextView valueView, final int labelTextResId, final String value) {
        if (!TextUtils.isEmpty(value)) {
            labelView.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(value);
            if (labelTextResId > 0) {
                labelView.setText(getResources().getString(labelTextResId));
            }
            return;
        }

        labelView.setVisibility(View.GONE);
        valueView.setVisibility(View.GONE);
    }
}
