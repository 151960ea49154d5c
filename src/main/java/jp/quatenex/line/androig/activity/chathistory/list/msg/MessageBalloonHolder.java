/*
 * Builds and binds a small received-style balloon with a label, a dim overlay and a check mark.
 * The constructor inflates the layout into the given frame, attaches click and long-click handlers
 * only when an action listener is supplied, and applies the receive-text theme. bind then picks
 * the label from the message type and shows the dim overlay only for the row the callback marks as
 * the blink target. It sets the check mark to the opposite state and stores an ItemTag on the
 * root.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatListUtils;
import jp.quatenex.line.androig.activity.chathistory.list.MessageViewTypeResolver;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public final class MessageBalloonHolder
{
    final LinearLayout rootLayout;
    private final TextView labelText;
    private final View dimView;
    private final View checkView;

    public MessageBalloonHolder(final FrameLayout frameLayout, final MessageActionListener messageActionListener) {
        // Inflated with the frame as parent but not attached, so the frame's layout params apply;
        // the frame adds it explicitly below.
        this.rootLayout = (LinearLayout)LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.chat_list_item_timeline_baloon_attachment, frameLayout, false);
        this.labelText = (TextView)this.rootLayout.findViewById(R.id.chathistory_list_item_timeline_baloon_message);
        this.dimView = this.rootLayout.findViewById(R.id.msg_dim_overlay);
        this.checkView = this.rootLayout.findViewById(R.id.msg_check);
        frameLayout.addView((View)this.rootLayout);
        if (messageActionListener != null) {
            this.rootLayout.setOnClickListener((View.OnClickListener)new ReceiveMessageClickListener(messageActionListener));
            this.rootLayout.setOnLongClickListener((View.OnLongClickListener)new ReceiveMessageLongClickListener(messageActionListener));
        }
        ThemeManager.getInstance().applyThemeToView((View)this.rootLayout, ThemeElement.CHATHISTORY_PRIVATECHAT_BALLOON_RECEIVE_TEXT);
    }

    public final void bind(final Cursor cursor, final MessageCursorAccessor messageCursorAccessor) {
        final jp.quatenex.line.androig.activity.chathistory.list.MessageType messageType = MessageViewTypeResolver.getMessageType(cursor, messageCursorAccessor);
        // Only IMAGE messages get the standby text; every other type gets the more-info text.
        switch (messageType) {
			case IMAGE:
                this.labelText.setText(R.string.mymessage_keyword_banner_name_standby);
                break;
			default:
                this.labelText.setText(R.string.mymessage_chatroom_more_info);
                break;
        }
        final long timer = messageCursorAccessor.getParameters(cursor).getTimer();
        final long cipher = messageCursorAccessor.getParameters(cursor).getCipher();
        // The tag's postId and sequenceNo slots carry the timer and cipher values read from the
        // row's parameters.
        final ItemTag tag = new ItemTag(jp.quatenex.line.androig.activity.chathistory.list.MessageViewTypeResolver.getMessageType(cursor, messageCursorAccessor), messageCursorAccessor.getMessageRowId(cursor), messageCursorAccessor.getServerMessageId(cursor), timer, cipher);
        int visibility;
        // Without a callback no row can be a blink target, so the overlay stays hidden.
        if (messageCursorAccessor.getCallback() != null) {
            if (messageCursorAccessor.getCallback().isBlinkTarget(messageCursorAccessor.getMessageRowId(cursor))) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        } else {
            visibility = View.GONE;
        }
        this.dimView.setVisibility(visibility);
        this.dimView.setAlpha(0.5f);
        View checkView;
        // The check mark is the inverse of the overlay: a blink-target row hides it, every other
        // row shows it.
        if (visibility == View.VISIBLE) {
            checkView = this.checkView;
            visibility = View.GONE;
        } else {
            checkView = this.checkView;
            visibility = View.VISIBLE;
        }
        checkView.setVisibility(visibility);
        this.rootLayout.setTag((Object)tag);
    }

    /**
     * Applies the size value only to the label, through ChatListUtils.
     */
    final void setTextSize(final int n) {
        ChatListUtils.applyTextSize(this.labelText, n);
    }

}
