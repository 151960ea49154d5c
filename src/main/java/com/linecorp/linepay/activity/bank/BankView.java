package com.linecorp.linepay.activity.bank;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.HistoryEntry;

/**
 * One row of the bank list: the bank's image and name. The row's place in the list sets its
 * divider: the last row has none.
 */
public class BankView extends LinearLayout
{
    private final ImageView imageView;
    private final TextView nameView;

    public BankView(Context context)
    {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        imageView = new ImageView(context);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(imageView, new LinearLayout.LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setPadding(pad, 0, 0, 0);
        addView(nameView);
    }

    /**
     * Shows the bank's name and, below it, its description. The bank entry carries no image, so
     * the generic bank image is shown.
     */
    public final void bind(HistoryEntry bank, ImageLoadRequest imageLoader, ListPosition position)
    {
        nameView.setText(TextUtils.isEmpty(bank.description) ? bank.name : bank.name + "\n" + bank.description);
        imageView.setImageResource(BankAccountView.FALLBACK_IMAGE);
        setShowDividers(position == ListPosition.BOTTOM ? SHOW_DIVIDER_NONE : SHOW_DIVIDER_END);
    }
}
