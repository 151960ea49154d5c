/*
 * On each finger-down (action 0) in a chat whose partner is a buddy, dismisses the activity's
 * video message host. Returning false leaves the touch to the list's own handling.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.MotionEvent;
import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoMessageHost;

import unnamed.Contact2;

final class ListTouchListener
    implements android.view.View.OnTouchListener
{

    final ChatHistoryListController controller;

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        if (motionevent.getAction() == 0)
        {
            Contact2 contact = ChatHistoryContext.getPartnerContact();
            if (contact != null && contact.isBuddy())
                VideoMessageHost.from(controller._activity).dismiss();
        }
        return false;
    }

    private ListTouchListener(ChatHistoryListController chathistorylistcontroller)
    {
        controller = chathistorylistcontroller;
    }

    /**
     * The byte argument is ignored; it only opens the private constructor to the package.
     */
    ListTouchListener(ChatHistoryListController chathistorylistcontroller, byte ignored)
    {
        this(chathistorylistcontroller);
    }
}
