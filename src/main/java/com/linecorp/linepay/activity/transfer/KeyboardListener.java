package com.linecorp.linepay.activity.transfer;

import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The action button of an own request: its tag pairs the confirm message id with the target
 * mids, and a click asks whether to send the request again.
 */
final class KeyboardListener implements View.OnClickListener
{
    final TransferDetailActivity activity;
    final String requestId;
    final String name;

    KeyboardListener(TransferDetailActivity activity, String requestId, String name)
    {
        this.activity = activity;
        this.requestId = requestId;
        this.name = name;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(View view)
    {
        Pair<Integer, List<String>> tag = (Pair<Integer, List<String>>) view.getTag();
        if (tag == null)
        {
            return;
        }
        ArrayList<String> mids = tag.second == null ? null : new ArrayList<String>(tag.second);
        activity.showRequestAgainConfirm(tag.first, requestId, mids, name);
    }
}
