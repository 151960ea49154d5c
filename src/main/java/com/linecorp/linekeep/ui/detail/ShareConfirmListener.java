/*
 * Handles the confirm button of the network-warning dialog. It goes back through
 * ShareChoiceListener and ShareClickListener to the activity and shares the content at the current
 * pager position, without checking which.
 */
package com.linecorp.linekeep.ui.detail;

import android.content.DialogInterface;

final class ShareConfirmListener implements DialogInterface.OnClickListener
{
    final ShareChoiceListener choiceListener;

    ShareConfirmListener(ShareChoiceListener choiceListener)
    {
        this.choiceListener = choiceListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        String id = choiceListener.listener.activity.pagerAdapter.getClientId(choiceListener.listener.activity.currentPosition);
        KeepDetailActivity.shareContent(choiceListener.listener.activity, id);
    }
}
