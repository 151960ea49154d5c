package jp.quatenex.line.androig.activity.selectchat;

import android.content.DialogInterface;

/**
 * Confirms sharing after the warning that some picked chats (private ones) are left out.
 */
final class RetryDialogClickListener implements DialogInterface.OnClickListener
{
    final SelectChatInnerActivity activity;

    RetryDialogClickListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.startShare();
    }
}
