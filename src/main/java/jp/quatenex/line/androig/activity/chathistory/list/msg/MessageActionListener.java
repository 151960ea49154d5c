package jp.quatenex.line.androig.activity.chathistory.list.msg;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.PostTypeMessageInfo;
import jp.quatenex.line.androig.music.MusicData;
import jp.quatenex.line.androig.music.MusicPlayInfo;

import unnamed.ChatHistoryParameters;
import unnamed.ContentType;
import unnamed.MessageEvent;

/**
 * Callbacks from chat-history rows to the hosting screen. The Voip, Ycon and contact click
 * listeners check for a null listener before calling, but ControllerClickListener does not.
 */
public interface MessageActionListener
{

    public abstract void onShowDefaultMenu();

    public abstract void onAccessChanged(boolean flag, long l);

    /**
     * flag is the balloon's isSend. s is the YCON_STKID value read from the message props, and it
     * is never empty.
     */
    public abstract void onNotifyResult(boolean flag, String s);

    /**
     * Called only when the balloon's messageId is non-negative.
     */
    public abstract void onGroupCallClicked();

    public abstract void onMessageSelected(long l);

    public abstract void onAttachmentSelected(long l, ContentType contenttype);

    public abstract void onTextClick(String s);

    /**
     * Sends text as a message in the current chat (a rich message's send-message action).
     */
    public abstract void onSendText(String text);

    public abstract void onChatInfoClicked(Message2 message2);

    public abstract void onPause();

    /**
     * Called for taps on the row container outside the balloons.
     */
    public abstract void onBackgroundClick();

    public abstract void onListRefresh();

    public abstract void onCloseRequested();

    public abstract void onInputReset();

    public abstract void onUrlClicked(PostTypeMessageInfo posttypemessageinfo, boolean flag);

    public abstract void onPlayerEvent(MusicData musicdata);

    public abstract void onMusicPlay(String s, MusicPlayInfo musicplayinfo);

    public abstract void onMessageMenuRequested(long l, MessageType messagetype, CharSequence charsequence, String s, String s1, long l1);

    public abstract void onMessageSelectionChanged(long l, MessageType messagetype, String s, String s1);

    public abstract void onMessageClicked(MessageType messagetype, long l, String s, long l1);

    /**
     * Receives the contact mid, the message id, and the message's parameters.
     */
    public abstract void onMessageOpened(String s, long l, ChatHistoryParameters chathistoryparameters);

    public abstract void showLocation2(String s);

    public abstract void onSaveMedia(long l, String s);

    public abstract void onMediaAction(boolean flag, long l, ContentType contenttype, String s);

    public abstract void onLocationSelected(long l, Location location);

    public abstract void onMessageEvent(MessageEvent event);

    /** A message that could not be decrypted was tapped. */
    public abstract void onUndecryptedClick();

    /** A file balloon was tapped: the file is opened, or fetched first. */
    public abstract void onFileClick(FileMessageTag tag);

    /** A sender's icon was tapped. */
    public abstract void onProfileClick(String mid);

    public abstract void onMessageLongClick();

    /** A row's content (a sticker) came out taller than laid out. */
    public abstract void onContentSizeChanged();

    public abstract void onContentHeightChanged();

    public abstract void onDownloadStickersSelected();

    /** A text balloon was tapped. */
    public abstract void onTap();

    /** The selectability of rows changed: all rows are drawn again. */
    public abstract void onModeChanged();

    /** The other person of the chat was tapped in the header: the chat is reloaded at its start. */
    public abstract void onOpenRoom();

    /** The top of the list was reached: older messages are loaded. */
    public abstract void onLoadPrevious();

    public abstract void onSaveRequested(MessageUpdater messageUpdater);
}
