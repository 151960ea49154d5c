/*
 * Reports a tap on a contact-card balloon to the owning item's listener, passing the card's
 * contact mid, message id and cursor parameters; nothing happens when the owner has no listener.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

import unnamed.BitmapCache;
import unnamed.BitmapKey;

final class ContactClickListener
    implements android.view.View.OnClickListener
{

	final ContactMessageItem owner;

    private ContactClickListener(ContactMessageItem contactmessageitem)
    {
    	owner = contactmessageitem;
    }

    ContactClickListener(ContactMessageItem contactmessageitem, byte byte0)
    {
        this(contactmessageitem);
    }

    @Override
    public final void onClick(View view)
    {
        if(owner.listener != null)
        {
            // For a contact that ContactDao did not report as a normal friend, the mid is
            // invalidated in ObsFileLocator and any bitmap cached under its key is removed before
            // the open is reported.
            if(!owner.isRegistered)
            {
                BitmapKey bitmapkey = BitmapKey.of(owner.contactMid);
                jp.quatenex.line.androig.obs.ObsFileLocator.invalidate(false, owner.contactMid, true);
                if(BitmapCache.getInstance().get(bitmapkey) != null)
                    BitmapCache.getInstance().remove(bitmapkey);
            }
            owner.listener.onMessageOpened(owner.contactMid, owner.messageId, owner.cursorData);
        }
    }
}
