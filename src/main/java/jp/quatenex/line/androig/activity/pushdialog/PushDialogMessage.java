/*
 * Builds the display model for one push notification from a push-history cursor row. The
 * constructor first reads type, message id, content and time, then branches on the type.
 * NOTI_CENTER rows take chat id, sender name and action uri; default rows take sender, sticker and
 * chat-type columns; UNKNOWN rows are rebuilt from the stored chat message, its contact and its
 * chat record. resolveChatType fills fromMid or groupName from the chat type, and a private-suffix
 * chat id finally overrides type and content with the system-chat text. The second constructor
 * makes an instance that carries only a chat id.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;

import java.util.Date;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.model.ChatRoom;

import unnamed.ChatDao;
import unnamed.ChatHistoryDao;
import unnamed.ChatHistoryParameters;
import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ChatMessage2;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ContentType;
import unnamed.NotificationType;
import unnamed.PushHistoryTable;
import unnamed.StringUtils;

public final class PushDialogMessage
{
    /**
     * Position given by the caller; it is only echoed in toString.
     */
    final int index;
    private String fromName = "";
    private String content = "";
    /**
     * The sticker fields stay -1 unless the default branch or the STICKER case of the UNKNOWN path
     * fills them.
     */
    private long stickerPackageId = -1L;
    private long stickerId = -1L;
    private long stickerVersion = -1L;
    private StickerType source;
    private NotificationType messageType;
    private String groupName = "";
    /**
     * Holds the message-id column at first; UNKNOWN rows replace it with the chat message's text.
     */
    private String messageBody = "";
    private String notiCenterText = "";
    private String fromMid;
    private String chatId;
    private ChatType chatType;
    private String rawMessage;
    Date sentTime;

    public PushDialogMessage(Context context, Cursor cursor, int index)
    {
        this.index = index;
        // The switch below needs a non-null type, because switching on a null enum throws
        // NullPointerException.
        this.messageType = NotificationType.fromCode(PushHistoryTable.locTypeColumn.readString(cursor));
        this.messageBody = PushHistoryTable.messageIdColumn.readString(cursor);
        this.content = PushHistoryTable.contentColumn.readString(cursor);
        this.sentTime = PushHistoryTable.createTimeColumn.readDate(cursor);
        boolean needAnalyze = false;
        
        switch (this.messageType)
        {
        case NOTI_CENTER: 
            this.chatId = PushHistoryTable.chatIdColumn.readString(cursor);
            this.fromName = PushHistoryTable.senderNameColumn.readString(cursor);
            this.notiCenterText = PushHistoryTable.actionUriColumn.readString(cursor);
            // Notification-centre rows read no sender mid column, so the chat id doubles as the
            // sender mid and PushDialogLoadTask looks up a contact by it.
            this.fromMid = this.chatId;
            break;
        case UNKNOWN: 
            // UNKNOWN rows read no further columns; all other fields come from the chat-history
            // lookup after the switch.
            needAnalyze = true;
            break;
        default: 
            this.chatId = PushHistoryTable.chatIdColumn.readString(cursor);
            this.fromMid = PushHistoryTable.senderMidColumn.readString(cursor);
            this.fromName = PushHistoryTable.senderNameColumn.readString(cursor);
            this.stickerPackageId = PushHistoryTable.stickerPackageIdColumn.readLong(cursor);
            this.stickerId = PushHistoryTable.stickerIdColumn.readLong(cursor);
            this.stickerVersion = PushHistoryTable.stickerPackageVersionColumn.readLong(cursor);
            this.source = StickerType.fromTag(PushHistoryTable.stickerOptionTypeColumn.readString(cursor));
            // This runs after fromMid is set, so for SINGLE chats without the private suffix it
            // replaces the sender mid with the chat id.
            resolveChatType(this.chatId, PushHistoryTable.chatTypeColumn.readInt(cursor, 0));
            break;
        }
        if (needAnalyze)
        {
            // Looks up the stored chat message by the server id held in messageBody; the block
            // reads the result directly, so a message for that id must exist.
            ChatMessage2 chatMessage = ChatHistoryDao.getMessageByServerId(this.messageBody);
            this.chatId = chatMessage.getChatId();
            this.rawMessage = chatMessage.getMediaKey();
            // The tests run in order and the first match sets the type: a read message becomes
            // IMAGE, one with non-null content becomes LOCATION, and only the rest are typed by
            // chat type.
            if (chatMessage.isRead())
            {
                this.messageType = NotificationType.IMAGE;
            }
            else if (chatMessage.getContent() != null)
            {
                this.messageType = NotificationType.LOCATION;
            }
            else
            {
                // Parameters are parsed from the media key kept in rawMessage; only the STICKER
                // case uses them.
                ChatHistoryParameters msgParam = new ChatHistoryParameters(this.rawMessage);
                // Chat types not matched below leave the type as UNKNOWN.
                switch (chatMessage.getChatType())
                {
                case STICKER: 
                    this.messageType = NotificationType.STICKER;
                    this.stickerId = msgParam.getStickerPackageId();
                    this.stickerVersion = msgParam.getStickerPackageVer();
                    this.stickerPackageId = msgParam.getStickerId();
                    break;
                case MESSAGE: 
                    // MESSAGE entries are refined by content type; for example VIDEO maps to
                    // NotificationType.VIDEO, and any unlisted content type maps to MESSAGE.
                    ContentType contentType = ContentType.fromCode(chatMessage.getMessageType().intValue());
                    switch (contentType)
                    {
                    case VIDEO: 
                        this.messageType = NotificationType.VIDEO;
                        break;
                    case AUDIO: 
                        this.messageType = NotificationType.AUDIO;
                        break;
                    case GIFT: 
                        this.messageType = NotificationType.GIFT;
                        break;
                    case APPLINK: 
                    case LINK: 
                        // HTML markup is stripped from link text before it falls through to the
                        // CONTACT typing; empty content is left as it is.
                        if (StringUtils.isNotEmpty(this.content)) {
                            this.content = Html.fromHtml(this.content).toString();
                        }
                        // falls through: links are typed like contacts
                    case CONTACT: 
                        this.messageType = NotificationType.CONTACT;
                        break;
                    // PAYMENT keeps the type read from the row, which on this path is UNKNOWN.
                    case PAYMENT: 
                        break;
                    default: 
                        this.messageType = NotificationType.MESSAGE;
                        break;
                    }
                    break;
                case VOIP: 
                    this.messageType = NotificationType.VOIP_VOICE;
                    break;
                case POSTNOTIFICATION: 
                    this.messageType = NotificationType.BOARD_POST;
                }
            }
            // Body, sender mid and name are replaced from the stored message and its contact;
            // without a cached contact the name falls back to the localized no-name string.
            this.messageBody = chatMessage.getText();
            this.fromMid = chatMessage.getSubject();
            Contact2 contact = ContactCache.getInstance().loadContact(this.fromMid);
            if (contact != null) {
                this.fromName = contact.getDisplayName();
            } else {
                this.fromName = context.getString(R.string.push_noname);
            }
            // Reads the chat record's type so that resolveChatType fills fromMid or groupName as
            // in the default branch; the chat must exist in the local store.
            int chatTypeValue = new ChatDao().getChat(this.chatId).getChatType().getValue().intValue();
            resolveChatType(this.chatId, chatTypeValue);
        }
        // Applied last, so it overrides any type or content set above: a chat id with the private
        // suffix always shows as MESSAGE with the system-chat text.
        if (ChatRoom.hasPrivateSuffix(this.chatId))
        {
            this.messageType = NotificationType.MESSAGE;
            this.content = context.getString(R.string.systemchat);
        }
    }

    /**
     * Every other field keeps its default, such as empty strings, -1 sticker ids and a null type.
     */
    public PushDialogMessage(String chatId)
    {
        this.index = 0;
        this.chatId = chatId;
    }

    /**
     * SINGLE sets fromMid to the chat id unless the id has the private suffix. GROUP takes the
     * name from locally loaded chat info, and ROOM takes the display name from a remote load. A
     * null or other chat type leaves both fields unchanged.
     */
    private void resolveChatType(String chatId, int chatTypeInt)
    {
        this.chatType = ChatType.fromValue(Integer.valueOf(chatTypeInt));
        if (this.chatType != null) {
            switch (this.chatType)
            {
            case SINGLE: 
                if (!ChatRoom.hasPrivateSuffix(this.chatId)) {
                    this.fromMid = chatId;
                }
                break;
            case GROUP: 
                ChatInfo chatInfo = ChatInfoCache.getInstance().getOrLoadLocal(chatId);
                if (chatInfo != null){
                    this.groupName = chatInfo.getName();
                }
                break;
            case ROOM: 
                chatInfo = ChatInfoCache.getInstance().getOrLoadRemote(chatId);
                if (chatInfo != null){
                    this.groupName = chatInfo.getDisplayName();
                }
                break;
            default: 
                break;
            }
        }
    }

    public final String getChatId()
    {
        return this.chatId;
    }

    public final String getFromMid(){
        return this.fromMid;
    }

    public final String getFromName(){
        return this.fromName;
    }

    public final String getContent(){
        return this.content;
    }

    public final long getStickerPackageId(){
        return this.stickerPackageId;
    }

    public final long getStickerId(){
        return this.stickerId;
    }

    public final long getStickerVersion(){
        return this.stickerVersion;
    }

    public final StickerType getSource(){
        return this.source;
    }

    public final NotificationType getMessageType(){
        return this.messageType;
    }

    public final String getGroupName(){
        return this.groupName;
    }

    public final String getBody(){
        return this.messageBody;
    }

    public final String getNotiCenterText(){
        return this.notiCenterText;
    }

    /**
     * Null-safe, so an instance from the chat-id constructor reports false.
     */
    public final boolean isNotiCenter()
    {
        return (this.messageType != null) && (this.messageType.equals(NotificationType.NOTI_CENTER));
    }

    public final boolean isSystemChat(){
        return ChatRoom.hasPrivateSuffix(this.chatId);
    }

    /**
     * A missing create time yields 0 rather than throwing.
     */
    public final long getSentTimeMillis(){
        return this.sentTime == null ? 0L : this.sentTime.getTime();
    }
    
    @Override
    public final String toString()
    {
        return "PushDialog [index=" + this.index + " fromName=" + this.fromName + " groupStr=" + this.groupName + " content=" + this.content + " chatId=" + this.chatId + " chatType=" + this.chatType + " fromMid=" + this.fromMid + " messageType=" + this.messageType + "]";
    }
}
