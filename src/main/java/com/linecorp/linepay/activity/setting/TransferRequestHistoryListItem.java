package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.TransferRequest;

/**
 * One row of the transfer request history: request time, title and amount, laid out like an
 * account history row without an icon.
 */
public class TransferRequestHistoryListItem extends AccountHistoryListItem
{
    public TransferRequestHistoryListItem(Context context)
    {
        super(context);
    }

    public TransferRequestHistoryListItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setTextView(TransferRequest item)
    {
        if (item == null)
        {
            return;
        }
        setTextView(item.requestedTime, item.title, item.amount, item.memo);
    }
}
