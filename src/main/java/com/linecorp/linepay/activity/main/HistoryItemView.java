/*
 * One row of the recent-history list; it inflates its layout into itself and keeps the title,
 * amount and new-mark views so bind can update a reused row without looking them up again.
 */
package com.linecorp.linepay.activity.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

final class HistoryItemView extends LinearLayout {
    final HistoryListAdapter adapter;
    private TextView amountView;
    private ImageView newMarkView;
    private TextView titleView;

    public HistoryItemView(HistoryListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;

        // With this view as root, inflate attaches the layout to it and returns it, so the lookups
        // search this row's children.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(2130903805, this);
        this.titleView = (TextView) rootView.findViewById(R.id.recentHistoryItemTitle);
        this.amountView = (TextView) rootView.findViewById(R.id.recentHistoryItemAmount);
        this.newMarkView = (ImageView) rootView.findViewById(R.id.recentHistoryItemNewMark);
    }

    public final void bind(String title, String amount, boolean isNew) {
        this.titleView.setText(title);
        this.amountView.setText(amount);
        if (isNew) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the mark takes no space on rows that are
            // not new.
            this.newMarkView.setVisibility(0);
        } else {
            this.newMarkView.setVisibility(8);
        }

    }
}
