/*
 * Shows a message that could not be decrypted as a balloon. inflateBalloon picks the send or
 * receive layout, adds it to the row, and tints its icon and two texts with the text color the
 * theme gives file messages. bind runs the shared balloon binding and then makes the balloon
 * clickable. Taps go through E2eeClickListener, which reports them to the holder's listener.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;

public final class E2eeUndecryptedMsgHolder extends MessageBalloonHolder2
{
    /**
     * One listener instance is created with the holder and reused on every bind.
     */
    private final View.OnClickListener clickListener = new E2eeClickListener(this);

    private View contentView;

    E2eeUndecryptedMsgHolder(FrameLayout row, boolean isSend, MessageActionListener listener)
    {
        super(row, MessageType.E2EE_UNDECRYPTED, isSend, listener);
    }

    @Override
    protected final View inflateBalloon(LayoutInflater inflater, final boolean isSend, ViewGroup row)
    {
        contentView = isSend
                      ? inflater.inflate(R.layout.chathistory_list_e2ee_undecrypted_send, row, false)
                      : inflater.inflate(R.layout.chathistory_list_e2ee_undecrypted_recv, row, false);
        row.addView(contentView);

        // borrow the text color of the file message theme
        final Map<ThemeItemType,Integer> colorMap = ThemeManager.getInstance().getColorMap(this.isSend ? ThemeElement.CHATHISTORY_FILE_SEND_MSG : ThemeElement.CHATHISTORY_FILE_RECV_MSG, R.id.chathistory_file_msg_size);
        if(colorMap != null){
            Integer color = colorMap.get(ThemeItemType.TEXT_COLOR);
            if (color != null) {
                ImageView icon = (ImageView) contentView.findViewById(R.id.chathistory_e2ee_msg_image);
                TextView name = (TextView) contentView.findViewById(R.id.chathistory_e2ee_msg_title);
                TextView size = (TextView) contentView.findViewById(R.id.chathistory_e2ee_msg_description);

                // SRC_ATOP paints the color over the icon's opaque pixels only, so its shape stays
                // and only its color changes.
                icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                name.setTextColor(color);
                size.setTextColor(color);
            }
        }
        return contentView;
    }

    @Override
    protected final boolean isTextBalloon()
    {
        return true;
    }

    @Override
    public final void bind(final ChatRoomInfo chatRoomInfo,
                           final Cursor cursor,
                           final MessageCursorAccessor accessor,
                           final ChatHistoryCallback callback,
                           final ChatMessage msg,
                           final ThemeManager themeManager)
    {
        super.bind(chatRoomInfo, cursor, accessor, callback, msg, themeManager);

        // bind can run many times on one holder for different messages; setting the same listener
        // object again each time keeps the balloon clickable.
        contentView.setOnClickListener(clickListener);
    }
}
