/*
 * Opens the detail screen for a tapped transfer request, using the request's id and the
 * request-transfer mode.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.transfer.TransferMode;

import unnamed.TransferRequest;

final class TransferRequestItemClickListener implements AdapterView.OnItemClickListener
{
    final TransferRequestHistoryFragment fragment;

    TransferRequestItemClickListener(TransferRequestHistoryFragment paramSendRequestHistoryFragment)
    {
        this.fragment = paramSendRequestHistoryFragment;
    }

    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong)
    {
        // The list's position 0 is the header view added in createView, so list position 1 is
        // adapter item 0; the null check skips a missing item.
        TransferRequest item = (TransferRequest)this.fragment.adapter.getItem(position - 1);
        if (item != null)
        {
            Intent intent = IntentFactory.createTransferDetailIntent(
                    this.fragment.getActivity(), TransferMode.REQUEST_TRANSFER, null, item.requestId);
            // Started from the activity with request code 101, the same code
            // TransferRequestHistoryFragment.onActivityResult checks for.
            this.fragment.getActivity().startActivityForResult(intent, 101);
        }
    }
}
