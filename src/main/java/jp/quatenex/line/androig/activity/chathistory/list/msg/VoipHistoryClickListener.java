/*
 * Handles taps on a group call history balloon. It reads the message id from the tapped view's
 * tag, loads that message through a new ChatBo and checks its attachment's event type. An INVITED
 * event opens the chat info for that message and logs an invite event. Anything else, including a
 * missing message or attachment, takes the group call path and logs a start event.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.model.Message2;

import unnamed.ChatScreenTracker;
import unnamed.ChatBo;
import unnamed.ChatHistoryParameters;
import unnamed.GroupCallEventType;

final class VoipHistoryClickListener
	implements View.OnClickListener
{
	final VoipHistoryViewHolder owner;

	VoipHistoryClickListener(VoipHistoryViewHolder viewholder){
        owner = viewholder;
    }
	
	 @Override
	 public final void onClick(View view)
	    {
	        MessageActionListener listener = owner.listener;
	        // Every exception in here, such as a missing tag, is swallowed, and the
	        // click does nothing.
	        try {
	            if (listener != null) {
	                // The tag is the Long that VoipHistoryViewHolder.bind stores; rows without a
	                // VoIP result get a null tag and no listener.
	                long messageid = (Long) view.getTag();
	                ChatBo bo = new ChatBo();
	                Message2 chatMessage = bo.getMessageById(messageid);
	                ChatHistoryParameters attachment = chatMessage != null ? chatMessage.getAttachment() : null;
	                if (chatMessage != null && attachment != null && attachment.getVoipGcEventType() == GroupCallEventType.INVITED) {
	                	owner.listener.onChatInfoClicked(chatMessage);
	                	ChatScreenTracker.trackChatScreenByType(GaEvent.CHATROOM_MESSAGE_GROUPCALL_INVITE, null, null);
	                } else {
	                	owner.listener.onGroupCallClicked();
	                	ChatScreenTracker.trackChatScreenByType(null, GaEvent.CHATROOM_MESSAGE_GROUPCALL_START, GaEvent.CHATROOM_MESSAGE_GROUPCALL_START);
	                }
	            }
	        } catch (Exception ex) {}
	    }
}
