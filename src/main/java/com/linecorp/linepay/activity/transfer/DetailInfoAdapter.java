package com.linecorp.linepay.activity.transfer;

import android.view.View;

/**
 * The action button of a received request: sends the requested amount to the requester.
 */
final class DetailInfoAdapter implements View.OnClickListener
{
    final TransferDetailActivity activity;
    final String requestId;
    final String amount;
    final String targetMid;

    DetailInfoAdapter(TransferDetailActivity activity, String requestId, String amount, String targetMid)
    {
        this.activity = activity;
        this.requestId = requestId;
        this.amount = amount;
        this.targetMid = targetMid;
    }

    @Override
    public final void onClick(View view)
    {
        activity.prepareSendMoney(requestId, amount, targetMid);
    }
}
