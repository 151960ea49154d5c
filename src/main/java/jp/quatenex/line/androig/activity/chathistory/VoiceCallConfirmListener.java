package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

import unnamed.CallKind;

/**
 * Confirmed free call to an inactive partner: posts the same call event as the direct path.
 */
final class VoiceCallConfirmListener implements DialogInterface.OnClickListener
{
    final ChatMessageEventHandler owner;

    VoiceCallConfirmListener(ChatMessageEventHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        owner.activity.getEventBus().post(CallKind.VOICE_CALL);
    }
}
