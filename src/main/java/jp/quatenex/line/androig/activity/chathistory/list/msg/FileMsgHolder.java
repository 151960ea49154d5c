/*
 * Renders a file message balloon. inflateBalloon builds the send or receive layout once, keeps its
 * name, size and expiry text views, themes it and wires FileClickListener. bind then fills those
 * views from the message's parameters each time and stores a FileMessageTag on the root view,
 * which is what a tap hands to the listener. onBalloonClick, the balloon's menu action, reads the
 * file name back from the shown text to find a local copy.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.util.text.FileSizeFormatter;
import unnamed.AccessibilityHelper;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.MovieException;

public final class FileMsgHolder extends MessageBalloonHolder2
{
    private View rootView;

    private TextView dateText;
    private TextView nameText;
    private TextView sizeText;

    FileMsgHolder(FrameLayout row, boolean isSend, MessageActionListener listener)
    {
        super(row, MessageType.FILE, isSend, listener);
    }

    @Override
    protected final boolean hasExtraView()
    {
        // Only sent file balloons ask the base holder for its extra view.
        return isSend;
    }

    @Override
    protected final View inflateBalloon(LayoutInflater inflater, final boolean isSend, ViewGroup row)
    {
        final int layoutId;
        if (isSend) {
            layoutId = R.layout.chathistory_list_file_send;
        } else {
            layoutId = R.layout.chathistory_list_file_recv;
        }

        rootView = inflater.inflate(layoutId, row, false);
        row.addView(rootView);

        final ImageView image = (ImageView) rootView.findViewById(R.id.chathistory_file_msg_image);
        nameText = (TextView) rootView.findViewById(R.id.chathistory_file_msg_name);
        sizeText = (TextView) rootView.findViewById(R.id.chathistory_file_msg_size);
        dateText = (TextView) rootView.findViewById(R.id.chathistory_file_msg_date);

        ThemeManager.getInstance().applyThemeToView(rootView, isSend ? ThemeElement.CHATHISTORY_FILE_SEND_MSG : ThemeElement.CHATHISTORY_FILE_RECV_MSG);

        // Without a listener no click handler is set, so FileClickListener never runs with a null
        // listener.
        if(listener != null){
            rootView.setOnClickListener(new FileClickListener(listener));
        }

        AccessibilityHelper accessibilityHelper = AccessibilityHelper.getInstance();
        // Gives the file icon a spoken description for accessibility services.
        accessibilityHelper.setDescriptionRes(image, R.string.ots_desc_file);

        return rootView;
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

        final Context context = ApplicationHolder.getApplication();
        final ChatHistoryParameters params = accessor.getParameters(cursor);

        final String fileName = params.getFileName();
        final long fileSizeBytes = params.getFileSize();
        final long expireTimeMillis = params.getFileExpireTimestamp();
        // A timestamp of zero or below is shown as an empty expiry. Otherwise the date and time,
        // with an abbreviated month, are formatted for the device's locale and time zone.
        final String expireText = expireTimeMillis > 0
                                  ? DateUtils.formatDateTime(context, expireTimeMillis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH)
                                  : "";

        nameText.setText(fileName);
        dateText.setText(context.getString(R.string.common_expire, expireText));
        sizeText.setText(context.getString(R.string.common_size_text, FileSizeFormatter.format(fileSizeBytes)));
        // The tag is rebuilt on every bind so it matches the message now shown in this reused
        // view; FileClickListener reads it back from the root view.
        FileMessageTag tag = new FileMessageTag(messageId, accessor.getSenderMid(cursor), fileName, fileSizeBytes, params.getObsPop());
        rootView.setTag(tag);
    }

    @Override
    protected final void onBalloonClick(View v)
    {
        String localUrl = null;
        // The name comes from the text view set in bind, so it is the current message's file name.
        final String fileName = nameText.getText().toString();
        try {
            // A MovieException leaves localUrl null, so the menu is requested without a local
            // path.
            localUrl = ObsFileLocator.getFile(ChatHistoryContext.getChatId(), messageId, fileName).getAbsolutePath();
        } catch (MovieException e) {
        }
        // -1L is passed as the last argument for every file message.
        listener.onMessageMenuRequested(messageId, MessageType.FILE, null, localUrl, fileName, -1L);
    }
}
