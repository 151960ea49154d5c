/*
 * Shows a settlement detail taken from the intent. onCreate builds the screen, shows loading, then
 * hands the extra to SettlementDetailCallback. That callback uses the static access methods to
 * fill the header and amount rows. The four text rows are built lazily, once, by
 * createContentView.
 */
package com.linecorp.linepay.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.DateFormatUtil;

import unnamed.SettlementDetail;

/**
 * Shows one settlement: its title and time, then its amount and note. The detail arrives in the
 * intent extra "extra_settlement_detail" and is handed over through SettlementDetailCallback.
 */
public class SettlementDetailFragmentActivity extends PayBaseFragmentActivity
{
    public static final String EXTRA_SETTLEMENT_DETAIL = "extra_settlement_detail";

    SettlementDetail settlementDetail;

    private LinearLayout detailLayout;
    private TextView titleText;
    private TextView dateText;
    private TextView amountText;
    private TextView memoText;

    /**
     * A static bridge that lets SettlementDetailCallback call the private bindHeader.
     */
    static void access$2000(SettlementDetailFragmentActivity activity)
    {
        activity.bindHeader();
    }

    /**
     * A static bridge that lets SettlementDetailCallback call the private bindAmount.
     */
    static void access$2100(SettlementDetailFragmentActivity activity)
    {
        activity.bindAmount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setupViews();
        showLoading();
        // A missing intent or an extra of another type counts as a failure, with a null result and
        // a null error.
        Object detail = getIntent() == null ? null : getIntent().getSerializableExtra(EXTRA_SETTLEMENT_DETAIL);
        new SettlementDetailCallback(this, handler).onResult(detail instanceof SettlementDetail,
                detail instanceof SettlementDetail ? detail : null, null);
    }

    @Override
    public View createContentView()
    {
        // Built only on the first call; later calls return the same layout, so the bind methods
        // can call this freely.
        if (detailLayout == null)
        {
            detailLayout = new LinearLayout(this);
            detailLayout.setOrientation(LinearLayout.VERTICAL);
            // The rows are added in this order, which is their order on screen. detailLayout must
            // already be assigned, because addRow adds to it.
            titleText = addRow();
            dateText = addRow();
            amountText = addRow();
            memoText = addRow();
        }
        return detailLayout;
    }

    private TextView addRow()
    {
        TextView row = new TextView(this);
        detailLayout.addView(row);
        return row;
    }

    private void bindHeader()
    {
        // Makes sure the rows exist before they are written. settlementDetail must already be set,
        // or the next line throws.
        createContentView();
        titleText.setText(settlementDetail.title);
        // A settled time of zero or less shows an empty date instead of a formatted one.
        dateText.setText(settlementDetail.settledTime > 0L ? DateFormatUtil.formatDateTime(settlementDetail.settledTime) : "");
    }

    private void bindAmount()
    {
        createContentView();
        amountText.setText(settlementDetail.amount);
        memoText.setText(settlementDetail.memo);
        // The memo row is hidden when the memo is null or empty, so no blank row is left.
        memoText.setVisibility(settlementDetail.memo == null || settlementDetail.memo.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
