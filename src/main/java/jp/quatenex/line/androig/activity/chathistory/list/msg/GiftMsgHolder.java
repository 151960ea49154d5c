/*
 * Renders a gift message balloon. inflateBalloon builds the send or receive layout, keeps the
 * image and title views (and a subtitle on the receive side only), applies the matching theme, and
 * gives the image a long-press handler. bind picks the gift image from the message template. For
 * received gifts only, it tags the image and subtitle with a GiftTag so a tap opens the gift in
 * the shop. setPosition applies the list position to the texts.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.ChatListUtils;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;

public final class GiftMsgHolder extends MessageBalloonHolder2
{
    /**
     * Shared by the image and subtitle of received gifts; sent gifts never use it.
     */
    private final View.OnClickListener clickListener = new GiftClickListener(this);

    private ImageView imageView;
    private TextView titleText;
    private TextView subtitleText;

    GiftMsgHolder(final FrameLayout row, final boolean isSend, final MessageActionListener listener)
    {
        super(row, MessageType.GIFT, isSend, listener);
    }

    @Override
    protected final View inflateBalloon(LayoutInflater inflater, boolean isSend, ViewGroup row)
    {
        final View root;
        if (isSend) {
            root = inflater.inflate(R.layout.chathistory_list_gift_send, row, false);
            imageView = (ImageView) root.findViewById(R.id.chathistory_gift_send_msg_image);
            titleText = (TextView) root.findViewById(R.id.chathistory_gift_send_msg_title);

            ThemeManager.getInstance().applyThemeToView(root ,ThemeElement.CHATHISTORY_GIFT_SEND_MSG);
        } else {
            root = inflater.inflate(R.layout.chathistory_list_gift_recv, row, false);
            imageView = (ImageView) root.findViewById(R.id.chathistory_gift_recv_msg_image);
            titleText = (TextView) root.findViewById(R.id.chathistory_gift_recv_msg_title);
            // The send layout has no subtitle, so subtitleText stays null in holders built for
            // sent gifts.
            subtitleText = (TextView) root.findViewById(R.id.chathistory_gift_recv_msg_subtitle);

            ThemeManager.getInstance().applyThemeToView(root ,ThemeElement.CHATHISTORY_GIFT_RECV_MSG);
        }
        row.addView(root);

        // The long press opens the balloon action in both directions, unlike the tap, which bind
        // enables only for received gifts.
        final View.OnLongClickListener longClickListener = new GiftLongClickListener(this);
        imageView.setOnLongClickListener(longClickListener);

        return root;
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

        final ChatHistoryParameters params = accessor.getParameters(cursor);

        int imgResId = R.drawable.line_gift_232;
        // Templates 2 to 8 each have their own image; any other value, such as 0 or 1, falls to
        // default and shows line_gift_232. For example, template 5 shows line_gift_318.
        switch (params.getMessageTemplate()) {
            default:
                imgResId = R.drawable.line_gift_232;
                break;

            case 2:
                imgResId = R.drawable.line_gift_233;
                break;

            case 3:
                imgResId = R.drawable.line_gift_234;
                break;

            case 4:
                imgResId = R.drawable.line_gift_235;
                break;

            case 5:
                imgResId = R.drawable.line_gift_318;
                break;

            case 6:
                imgResId = R.drawable.line_gift_319;
                break;

            case 7:
                imgResId = R.drawable.line_gift_320;
                break;

            case 8:
                imgResId = R.drawable.line_gift_321;
                break;
        }
        imageView.setImageResource(imgResId);

        if (isSend) {
            // Binding a sent gift removes any tap handler, so tapping its image does nothing.
            imageView.setOnClickListener(null);
        } else {
            // The message text becomes the label passed to the shop page; the same tag goes on
            // both views so either tap opens the same product.
            GiftTag tag = new GiftTag(params, accessor.getText(cursor));
            imageView.setTag(tag);
            imageView.setOnClickListener(clickListener);
            subtitleText.setTag(tag);
            subtitleText.setOnClickListener(clickListener);
        }
    }

    @Override
    final void setPosition(final int position)
    {
        super.setPosition(position);

        ChatListUtils.applyPosition(titleText, position);
        ChatListUtils.applyPosition(subtitleText, position);
    }
}
