package unnamed;

import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.MessageType;

/**
 * Builder for a ChatMessage to be used in a ChatHistory.
 */
public final class ChatMessageBuilder {

    long messageId = -1;
    long serverId = -1;
    String senderMid = "";
    SendStatus status = SendStatus.INVALID;
    HistoryType2 type = HistoryType2.INVALID;
    int unreadCount;
    long createdTime = -1, modifiedTime = -1;
    Message2 sender;
    ContentType contentType = ContentType.NONE;
    String title = "";
    boolean flagged;
    long auxiliaryTime = 0;
    int auxiliaryCount = 0;
    boolean groupCall;
    boolean finished;
    boolean displayable;

    /**
     * @param messageId see {@link ChatMessage#getMessageId()}
     * @return this builder
     */
    public final ChatMessageBuilder setMessageId(long messageId) {
        this.messageId = messageId;
        return this;
    }
    /**
     * @param serverId see {@link ChatMessage#getServerId()}
     * @return this builder
     */
    public final ChatMessageBuilder setServerId(long serverId) {
        this.serverId = serverId;
        return this;
    }
    /**
     * @param senderMid see {@link ChatMessage#getSenderMid()}
     * @return this builder
     */
    public final ChatMessageBuilder setSenderMid(String senderMid) {
        this.senderMid = senderMid == null ? "" : senderMid;
        return this;
    }
    /**
     * @param status see {@link ChatMessage#getStatus()}
     * @return this builder
     */
    public final ChatMessageBuilder setStatus(SendStatus status) {
        this.status = status == null ? SendStatus.INVALID : status;
        return this;
    }
    /**
     * @param type the history type of the message
     * @return this builder
     */
    public final ChatMessageBuilder setType(HistoryType2 type) {
        this.type = type == null ? HistoryType2.INVALID : type;
        return this;
    }
    /**
     * @param unreadCount see {@link ChatMessage#getUnreadCount()}
     * @return this builder
     */
    public final ChatMessageBuilder setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        return this;
    }
    /**
     * @param createdTime the creation time of the message
     * @return this builder
     */
    public final ChatMessageBuilder setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        return this;
    }
    /**
     * @param modifiedTime the delivery time of the message
     * @return this builder
     */
    public final ChatMessageBuilder setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
        return this;
    }
    /**
     * @param contentType see {@link ChatMessage#isRich()}
     * @return this builder
     */
    public final ChatMessageBuilder setContentType(ContentType contentType) {
        this.contentType = contentType == null ? ContentType.NONE : contentType;
        return this;
    }
    /**
     * @param title see {@link ChatMessage#getTitle()}
     * @return this builder
     */
    public final ChatMessageBuilder setTitle(String title) {
        this.title = title == null ? "" : title;
        return this;
    }
    /**
     * @param flagged see {@link ChatMessage#isFlagged()}
     * @return this builder
     */
    public final ChatMessageBuilder setFlagged(boolean flagged) {
        this.flagged = flagged;
        return this;
    }
    /**
     * @param auxiliaryTime see {@link ChatMessage#getAuxiliaryTime()}
     * @return this builder
     */
    public final ChatMessageBuilder setAuxiliaryTime(long auxiliaryTime) {
        this.auxiliaryTime = auxiliaryTime;
        return this;
    }
    /**
     * @param auxiliaryCount see {@link ChatMessage#getAuxiliaryCount()}
     * @return this builder
     */
    public final ChatMessageBuilder setAuxiliaryCount(int auxiliaryCount) {
        this.auxiliaryCount = auxiliaryCount;
        return this;
    }
    /**
     * @param groupCall see {@link ChatMessage#isGroupCall()}
     * @return this builder
     */
    public final ChatMessageBuilder setGroupCall(boolean groupCall) {
        this.groupCall = groupCall;
        return this;
    }
    /**
     * @param finished see {@link ChatMessage#isFinished()}
     * @return this builder
     */
    public final ChatMessageBuilder setFinished(boolean finished) {
        this.finished = finished;
        return this;
    }
    /**
     * @param displayable see {@link ChatMessage#isDisplayable()}
     * @return this builder
     */
    public final ChatMessageBuilder setDisplayable(boolean displayable) {
        this.displayable = displayable;
        return this;
    }

    public final ChatMessage build() {
        return new ChatMessage(this);
    }

    /**
     * Builds a displayable ChatMessage from a Message.
     *
     * @param m the message to copy from
     * @return the built message
     */
    @Deprecated
    public final ChatMessage populateFrom(Message2 m) {
        if (m.getId() != null) messageId = m.getId();
        if (m.getServerId() != null) try { serverId = Long.parseLong(m.getServerId()); } catch (NumberFormatException ignored) { }
        setSenderMid(m.getSender());
        setStatus(m.getStatus());
        setType(MessageType.toWireType(m.getMessageType()));
        if (m.getRetryCount() != null) unreadCount = m.getRetryCount();
        if (m.getCreatedTime() != null) createdTime = m.getCreatedTime().getTime();
        if (m.getDeliveredTime() != null) modifiedTime = m.getDeliveredTime().getTime();
        setContentType(m.getContentType());
        setTitle(m.getPreview());
        displayable = true;
        finished = false;
        this.sender = m;
        return build();
    }

}
