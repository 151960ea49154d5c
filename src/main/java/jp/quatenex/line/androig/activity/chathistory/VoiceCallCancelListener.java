package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

/**
 * The free call confirmation was declined: the dialog closes and no call starts.
 */
final class VoiceCallCancelListener implements DialogInterface.OnClickListener
{
    final ChatMessageEventHandler owner;

    VoiceCallCancelListener(ChatMessageEventHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
