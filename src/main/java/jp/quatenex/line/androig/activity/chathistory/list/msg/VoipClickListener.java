/*
 * Reports a tap on a call-history balloon as onGroupCallClicked, but only when the item has a
 * listener and a non-negative message id.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class VoipClickListener
    implements android.view.View.OnClickListener
{

	final VoipMessageItem owner;

    private VoipClickListener(VoipMessageItem voipmessageitem)
    {
        owner = voipmessageitem;
    }

    VoipClickListener(VoipMessageItem voipmessageitem, byte byte0)
    {
    	this(voipmessageitem);
    }

    @Override
    public final void onClick(View view)
    {
        if(owner.listener != null && owner.messageId >= 0L)
            owner.listener.onGroupCallClicked();
    }
}
