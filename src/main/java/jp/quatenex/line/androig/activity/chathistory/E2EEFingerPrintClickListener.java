/*
 * Opens the encryption fingerprint screen with ids for the current chat. A single chat adds the
 * chat id itself, a group adds every group member's mid, and a room adds every room member's mid.
 * With no chat state nothing opens.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import jp.quatenex.line.androig.activity.chathistory.e2ee.E2EEChatFingerPrintActivity;

import unnamed.Contact2;

final class E2EEFingerPrintClickListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    E2EEFingerPrintClickListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        final ChatHistoryState state = ChatHistoryContext.getChatState();
        if(state != null) {
            final ArrayList<String> list = new ArrayList<String>();
            // Any other chat type leaves the list empty, and the screen still opens with no ids.
            switch(state.getChatType()) {
                case SINGLE:
                    list.add(state.getChatId());
                    break;
                case GROUP:
                    // Members are added in the iteration order of the stored collection, so the
                    // screen receives them in that order.
                    final Iterator<Contact2> iterator = state.groupMembers.iterator();
                    while(iterator.hasNext()) {
                        list.add(iterator.next().getMid());
                    }
                    break;
                case ROOM:
                    final Iterator<Contact2> iterator2 = state.roomMembers.iterator();
                    while(iterator2.hasNext()) {
                        list.add(iterator2.next().getMid());
                    }
                    break;
                default:
                    break;
            }
            this.activity.startActivity(E2EEChatFingerPrintActivity.createIntent(this.activity, list));
        }
    }
}
