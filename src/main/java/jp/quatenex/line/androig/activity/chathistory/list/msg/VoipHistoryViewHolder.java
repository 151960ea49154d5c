/*
 * Shows a group call history entry as a balloon with one title line. inflateBalloon picks the send
 * or receive layout, keeps its title view and themes it, using one theme element for sent balloons
 * and three for received ones. bind shows the balloon only when the row's parameters carry a VoIP
 * result. In that case it tags the root view with the message id and installs the click listener,
 * which reads that tag on each tap; otherwise it hides the balloon and clears both.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.ChatListUtils;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.ChatHistoryParameters;
import unnamed.GroupCallEventType;

public final class VoipHistoryViewHolder extends MessageBalloonHolder2
{
	private View rootView; 
    private TextView titleText;
    /**
     * One listener per holder, reused across binds; it gets the message from the view tag, not
     * from holder fields.
     */
    private final View.OnClickListener clickListener = new VoipHistoryClickListener(this);

    VoipHistoryViewHolder(FrameLayout contentArea, boolean isSend, MessageActionListener listener)
    {
        super(contentArea, MessageType.VOIP_HISTORY, isSend, listener);
    }

    @Override
    protected final boolean isTextBalloon()
    {
        return false;
    }

    @Override
    protected final View inflateBalloon(LayoutInflater inflater, boolean isSend, ViewGroup contentBalloonArea)
    {
    	if (isSend) {
            // Inflated with a null parent, so the root's layout_ attributes from XML are ignored
            // and addView below gives it the container's default params.
            rootView = inflater.inflate(R.layout.activity_chathistory_message_voip_history_send_view, null);
            titleText = (TextView)rootView.findViewById(R.id.chathistory_message_voip_history_title);
            ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.CHATHISTORY_VOIP_SEND_MSG);
        } else {
        	rootView = inflater.inflate(R.layout.activity_chathistory_message_voip_history_recv_view, null);
        	titleText = (TextView)rootView.findViewById(R.id.chathistory_message_voip_history_title);
        	ThemeManager.getInstance().applyThemeToView(rootView,
        			ThemeElement.CHATHISTORY_LINK_RECV_MSG,
        			ThemeElement.CHATHISTORY_VOIP_RECV_MSG,
        			ThemeElement.CHATHISTORY_GROUPCALL_RECV_MSG);
        }
        contentBalloonArea.addView(rootView);
        return rootView;
    }

    @Override
    final void setPosition(int position)
    {
        // After the base class handles the position, the same position is applied to the title
        // text through ChatListUtils.
        super.setPosition(position);
        ChatListUtils.applyPosition(titleText, position);
     }
    
    @Override
    public final void bind(ChatRoomInfo chat, Cursor cursor, MessageCursorAccessor accessor, ChatHistoryCallback callback, ChatMessage message, ThemeManager themeManager)
    {
    	super.bind(chat, cursor, accessor, callback, message, themeManager);
        ChatHistoryParameters attachment = accessor.getParameters(cursor);
        if (attachment.getVoipResult() != null) {
        	rootView.setOnClickListener(clickListener);
        	// Boxed as Long because VoipHistoryClickListener casts the tag back to Long.
        	rootView.setTag(Long.valueOf(messageId));
        	// Only INVITED and STARTED set the title. Other event types clear the title text.
        	if (attachment.getVoipGcEventType() == GroupCallEventType.INVITED) {
        		titleText.setText(message.getTitle());
        	} else if (attachment.getVoipGcEventType() == GroupCallEventType.STARTED) {
        		titleText.setText(R.string.chathistory_message_groupcall_started);
            } else {
        		titleText.setText("");
            }
        	setBalloonVisible(true);
        } else {
        	// Clearing the tag and listener keeps a recycled holder from acting on the previous
        	// row's message.
        	rootView.setTag(null);
        	rootView.setOnClickListener(null);
        	setBalloonVisible(false);
        }
    }
}
