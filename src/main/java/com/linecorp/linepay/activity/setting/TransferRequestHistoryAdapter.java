/*
 * Renders transfer request rows for the paged list, reusing row views through their tag.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.TransferRequest;

public final class TransferRequestHistoryAdapter extends PagedListAdapter<TransferRequest>
{
    public TransferRequestHistoryAdapter(Context context)
    {
        super(context);
    }

    public final View getView(int index, View paramView, ViewGroup paramViewGroup)
    {
        TransferRequestHistoryListItem listItem;
        if (paramView == null)
        {
            // A new row stores itself as its tag, so a recycled view can be recovered with getTag
            // below.
            listItem = new TransferRequestHistoryListItem(context);
            listItem.setTag(listItem);
        }
        else
        {
            listItem = (TransferRequestHistoryListItem)paramView.getTag();
        }
        // Every call rebinds the row to the item at index, whether the row is new or recycled.
        listItem.setTextView((TransferRequest)getItem(index));
        // The base getView is still called for its side effects; its return value is discarded,
        // and the returned view is always listItem.
        super.getView(index, paramView, paramViewGroup);
        return listItem;
    }
}
