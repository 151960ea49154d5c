package unnamed;

import jp.quatenex.line.androig.model.Message2;

/**
 * The immutable representation of a message in a ChatHistory.
 */
public final class ChatMessage {

    public static final ChatMessage EMPTY = new ChatMessageBuilder().build();

    ChatMessage(ChatMessageBuilder builder) {
        this.messageId = builder.messageId;
        this.serverId = builder.serverId;
        this.senderMid = builder.senderMid;
        this.status = builder.status;
        this.type = builder.type;
        this.unreadCount = builder.unreadCount;
        this.createdTime = builder.createdTime;
        this.modifiedTime = builder.modifiedTime;
        this.sender = builder.sender;
        this.contentType = builder.contentType;
        this.title = builder.title;
        this.flagged = builder.flagged;
        this.auxiliaryTime = builder.auxiliaryTime;
        this.auxiliaryCount = builder.auxiliaryCount;
        this.groupCall = builder.groupCall;
        this.finished = builder.finished;
        this.displayable = builder.displayable;
    }

    private final long messageId, serverId;
    private final String senderMid;
    private final SendStatus status;
    private final HistoryType2 type;
    private final int unreadCount;
    private final long createdTime, modifiedTime;
    private final Message2 sender;
    private final ContentType contentType;
    private final String title;

    private final boolean flagged;
    private final long auxiliaryTime;
    private final int auxiliaryCount;

    private final boolean groupCall;
    private final boolean finished;
    private final boolean displayable;

    /**
     * @return the local id of this message
     */
    public final long getMessageId() {
        return messageId;
    }
    /**
     * @return the server id of this message, or -1
     */
    public final long getServerId() {
        return serverId;
    }
    /**
     * @return the mid of the sender of this message
     */
    public final String getSenderMid() {
        return senderMid;
    }
    /**
     * @return the send status of this message
     */
    public final SendStatus getStatus() {
        return status;
    }
    /**
     * @return whether this visible message has a sender other than the given mid
     */
    public final boolean isSentByOther(String fromSelf) {
        return !type.isHidden() && !"".equals(senderMid) && !senderMid.equals(fromSelf);
    }
    /**
     * @return the read count stored for this message
     */
    public final int getUnreadCount() {
        return unreadCount;
    }
    /**
     * @return the Message object, if created via {@link ChatMessageBuilder#populateFrom(Message2)}
     */
    public final Message2 getSender() {
        return sender;
    }
    /**
     * @return the title or full content of this message
     */
    public final String getTitle() {
        return title;
    }
    /**
     * @return whether this message has been flagged
     */
    public final boolean isFlagged() {
        return flagged;
    }
    /**
     * @return the auxiliary time of this message (expiration date)
     */
    public final long getAuxiliaryTime() {
        return auxiliaryTime;
    }
    /**
     * @return the auxiliary count of this message (expiration timer count)
     */
    public final int getAuxiliaryCount() {
        return auxiliaryCount;
    }
    /**
     * @return whether this message represents a group call
     */
    public final boolean isGroupCall() {
        return groupCall;
    }
    /**
     * @return whether this message is of a hidden type, or a VOIP message whose call has ended
     */
    public final boolean isFinished() {
        return finished;
    }
    /**
     * @return whether this message is intended for display in a chat window
     */
    public final boolean isDisplayable() {
        return displayable;
    }
    /**
     * @return whether this message represents a rich message
     */
    public final boolean isRich() {
        return contentType == ContentType.RICH;
    }

}
