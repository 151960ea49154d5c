/*
 * Binds a location message row. It inflates the sent or received balloon with its name and address
 * views; on bind it shows the location and attaches a message-id and Location tag plus
 * LocationClickListener. A received location in a chat whose id has the private suffix is filled
 * in only once its parameters report isPOpened; otherwise bind leaves the text views, tag and
 * click listener as they were. The holder reports itself as a text balloon and resizes both text
 * views whenever its position is set.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.util.Pair;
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
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.Location;

import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.StringUtils;

public final class LocationMessageHolder extends MessageBalloonHolder2 {
    private final View.OnClickListener clickListener = new LocationClickListener(this);
    private View itemView;
    private TextView nameView;
    private TextView addressView;

    LocationMessageHolder(FrameLayout layout, boolean isSend, MessageActionListener actionListener) {
        super(layout, MessageType.LOCATION, isSend, actionListener);
    }

    @Override
    protected final View inflateBalloon(LayoutInflater inflater, boolean isSend, ViewGroup container) {
        if (isSend) {
            this.itemView = inflater.inflate(R.layout.chathistory_message_location_sent, container, false);
            this.nameView = (TextView) this.itemView.findViewById(R.id.chathistory_message_sent_location_title);
            // Both layouts share the address view id; only the title id differs.
            this.addressView = (TextView) this.itemView.findViewById(R.id.chathistory_message_text);
            ThemeManager.getInstance().applyThemeToView(this.itemView, ThemeElement.CHATHISTORY_GROUPBOARD_SEND_MSG);
        } else {
            this.itemView = inflater.inflate(R.layout.chathistory_message_location_recv, container, false);
            this.nameView = (TextView) this.itemView.findViewById(R.id.chathistory_message_recv_location_title);
            this.addressView = (TextView) this.itemView.findViewById(R.id.chathistory_message_text);
            // Received balloons take both the text and groupboard receive theme elements, while
            // sent ones take a single element.
            ThemeManager.getInstance().applyThemesToView(this.itemView, new ThemeElement[]{ThemeElement.CHATHISTORY_TEXT_RECV_MSG, ThemeElement.CHATHISTORY_GROUPBOARD_RECV_MSG});
        }
        container.addView(this.itemView);
        return this.itemView;
    }

    @Override
    public final void bind(ChatRoomInfo item, Cursor cursor, MessageCursorAccessor dataSource, ChatHistoryCallback callback, ChatMessage binder, ThemeManager bundle) {
        super.bind(item, cursor, dataSource, callback, binder, bundle);
        String chatId = dataSource.getChatId(cursor);
        ChatHistoryParameters params = dataSource.getParameters(cursor);
        // For example, a received message in a private-suffix chat whose isPOpened is false skips
        // this whole block.
        if (this.isSend || !ChatRoom.hasPrivateSuffix(chatId) || params.isPOpened()) {
            Location location = dataSource.getLocation(cursor);
            long messageId = dataSource.getMessageId(cursor);
            this.nameView.setText(location.name);
            // Visibility 0 is VISIBLE and 8 is GONE, so an empty address removes its line instead
            // of leaving blank space.
            if (StringUtils.isNotEmpty(location.address)) {
                this.addressView.setVisibility(0);
                this.addressView.setText(location.address);
            } else {
                this.addressView.setVisibility(8);
            }
            // LocationClickListener unpacks this tag in the same order: the boxed id first, then
            // the Location.
            this.itemView.setTag(new Pair(Long.valueOf(messageId), location));
            this.itemView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    protected final boolean isTextBalloon() {
        return true;
    }

    @Override
    final void setPosition(int position) {
        // The super call runs first, then both text views get the size that ChatListUtils picks
        // for this position.
        super.setPosition(position);
        ChatListUtils.applyTextSize(this.nameView, position);
        ChatListUtils.applyTextSize(this.addressView, position);
    }
}
