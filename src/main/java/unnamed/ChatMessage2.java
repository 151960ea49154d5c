/*
 * Holds one chat message row as plain fields with getters and setters, with no checks beyond the
 * message-type rules. Many fields have a second set of accessors under chat names, so writing
 * through either name changes the same value; setText and setServerId, for example, overwrite each
 * other. The message type reads as ContentType.NONE's code when unset, and a GROUPBOARD code is
 * stored as POSTNOTIFICATION; the content-type accessors share both rules.
 */
package unnamed;

import java.util.Date;

public final class ChatMessage2 {

    /**
     * Also returned by getId.
     */
    private Long messageId;

    /**
     * These Integer fields may be null; only getMessageType replaces a null with a default.
     */
    private Integer deliveryState;
    private Integer failureCode;
    private Integer errorCode;
    private Integer priority;

    private Integer rank;

    private Integer messageType;

    private String mediaPath;
    private String mediaKey;

    private byte[] payload;

    private String text;
    public final Long getMessageId() {
        return messageId;
    }
    public final void setMessageId(Long messageId) {
        this.messageId = messageId;
    }
    public final String getText() {
        return text;
    }
    public final void setText(String text) {
        this.text = text;
    }

    private HistoryType2 chatType;
    public final HistoryType2 getChatType() {
        return chatType;
    }
    public final void setChatType(HistoryType2 chatType) {
        this.chatType = chatType;
    }

    public final void setChatTypeCode(Integer codeNumber) {
        // The chat type becomes whatever HistoryType2.fromCode returns for the code.
        chatType = HistoryType2.fromCode(codeNumber);
    }

    private String title;
    public final String getSubject() {
        // Returns title, not subject; the subject field is read by getSubjectText and getChatId.
        return title;
    }
    public final void setTitle(String title) {
        this.title = title;
    }

    private String description;
    public final String getDescription() {
        return description;
    }
    public final void setDescription(String description) {
        this.description = description;
    }

    private Date sentDate;
    public final Date getSentDate() {
        return sentDate;
    }
    public final void setSentDate(Date sentDate) {
        this.sentDate = sentDate;
    }

    private SendStatus status;
    public final SendStatus getStatus() {
        return status;
    }
    public final void setStatus(SendStatus status) {
        this.status = status;
    }
    public final void setStatusCode(Integer code) {
        // code must not be null, because it is unboxed with intValue.
        status = SendStatus.fromCode(code.intValue());
    }

    private String subject;
    public final String getSubjectText() {
        return subject;
    }
    public final void setSubject(String subject) {
        this.subject = subject;
    }

    /** The chat (room or group) id; it is kept in the subject field, the chat_id column. */
    public final String getChatId() {
        return subject;
    }

    private Date expireDate;
    public final Date getExpireDate() {
        return expireDate;
    }
    public final void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public final Integer getPriority() {
        return priority;
    }
    public final void setPriority(Integer priority) {
        this.priority = priority;
    }

    public final Integer getRank() {
        return rank;
    }
    public final void setRank(Integer rank) {
        this.rank = rank;
    }

    private String body;
    public final String getBody() {
        return body;
    }
    public final void setBody(String body) {
        this.body = body;
    }

    private String imageUrl;
    public final String getImageUrl() {
        return imageUrl;
    }
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private String link;
    public final String getLink() {
        return link;
    }
    public final void setLink(String link) {
        this.link = link;
    }

    private MessageContent content;
    public final MessageContent getContent() {
        return content;
    }
    public final void setContent(MessageContent content) {
        this.content = content;
    }

    private boolean read;
    public final boolean isRead() {
        return read;
    }
    public final void setRead(boolean read) {
        this.read = read;
    }

    public final Integer getDeliveryState() {
        return deliveryState;
    }
    public final void setDeliveryState(Integer deliveryState) {
        this.deliveryState = deliveryState;
    }
    public final Integer getErrorCode() {
        return errorCode;
    }
    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
    public final Integer getFailureCode() {
        return failureCode;
    }
    public final void setFailureCode(Integer failureCode) {
        this.failureCode = failureCode;
    }
    public final Integer getMessageType() {
        // Callers never get null here, because an unset type reads as ContentType.NONE's code.
        return messageType == null ? ContentType.NONE.getCode() : messageType;
    }
    // GROUPBOARD is stored as POSTNOTIFICATION
    public final void setMessageType(Integer messageType) {
        // messageType must not be null, since equals is called on it.
        this.messageType = messageType.equals(ContentType.GROUPBOARD.getCode()) ? ContentType.POSTNOTIFICATION.getCode() : messageType;
    }
    public final String getMediaPath() {
        return mediaPath;
    }
    public final void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }
    public final String getMediaKey() {
        return mediaKey;
    }
    public final void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }
    public final byte[] getPayload() {
        return payload;
    }
    public final void setPayload(byte[] payload) {
        this.payload = payload;
    }

    // a failure code of -1 marks the message as failed
    public final boolean isFailed() {
        // A null failureCode means not failed. failureCode also backs setThumbnailUrl, so storing
        // -1 there makes isFailed true.
        return failureCode != null && failureCode.intValue() == -1;
    }

    // The names the chat logic uses for the columns above: text holds the server id, title the
    // sender, expireDate the delivered time, rank the read count, body/imageUrl/link/content the
    // location, read whether an image is attached, deliveryState/errorCode/failureCode the image
    // height, width and size, messageType the content type, mediaKey the parameters and payload
    // the content info. mediaPath is the attachment's local uri; the related message id has no
    // column and is kept with the row object only.

    private String relatedMessageId;

    public final Long getId() {
        // Returns the same value as getMessageId; there is no setter under this name.
        return messageId;
    }
    public final String getServerId() {
        // Shares text with getText and setText.
        return text;
    }
    public final void setServerId(String serverId) {
        this.text = serverId;
    }
    public final String getSender() {
        // Shares title with getSubject; it is set through setTitle.
        return title;
    }
    public final Date getDeliveredTime() {
        // Shares expireDate with getExpireDate and setExpireDate.
        return expireDate;
    }
    public final void setDeliveredTime(Date deliveredTime) {
        this.expireDate = deliveredTime;
    }
    public final Integer getReadCount() {
        // Shares rank with getRank and setRank.
        return rank;
    }
    public final void setReadCount(Integer readCount) {
        this.rank = readCount;
    }
    public final String getLocationName() {
        // The location name, address and phone share body, imageUrl and link with their plain
        // accessors.
        return body;
    }
    public final void setLocationName(String name) {
        this.body = name;
    }
    public final String getLocationAddress() {
        return imageUrl;
    }
    public final void setLocationAddress(String address) {
        this.imageUrl = address;
    }
    public final String getLocationPhone() {
        return link;
    }
    public final void setLocationPhone(String phone) {
        this.link = phone;
    }
    public final MessageContent getLocationPoint() {
        // Shares content with getContent and setContent.
        return content;
    }
    public final void setLocationPoint(MessageContent point) {
        this.content = point;
    }
    public final byte[] getContentInfo() {
        // Shares payload with getPayload and setPayload.
        return payload;
    }
    public final void setContentInfo(byte[] contentInfo) {
        this.payload = contentInfo;
    }
    public final boolean hasImage() {
        // Shares read with isRead, so setRead(true) also makes hasImage true.
        return read;
    }
    public final void setHasImage(boolean hasImage) {
        this.read = hasImage;
    }
    public final Integer getLocalPath() {
        // Returns deliveryState, where setLocalPath stores an image height, so this getter and
        // getDeliveryState give the same Integer.
        return deliveryState;
    }
    public final void setLocalPath(Integer imageHeight) {
        this.deliveryState = imageHeight;
    }
    public final Integer getRemoteUrl() {
        // Returns errorCode, which setRemoteUrl fills with an image width.
        return errorCode;
    }
    public final void setRemoteUrl(Integer imageWidth) {
        this.errorCode = imageWidth;
    }
    public final Integer getThumbnailUrl() {
        // Returns failureCode, which setThumbnailUrl fills with an image size.
        return failureCode;
    }
    public final void setThumbnailUrl(Integer imageSize) {
        this.failureCode = imageSize;
    }
    public final Integer getContentType() {
        // Goes through getMessageType, so the NONE default and the GROUPBOARD mapping apply here
        // as well.
        return getMessageType();
    }
    public final void setContentType(Integer contentType) {
        setMessageType(contentType);
    }
    public final String getRelatedMessageId() {
        return relatedMessageId;
    }
    public final void setRelatedMessageId(String relatedMessageId) {
        this.relatedMessageId = relatedMessageId;
    }
    public final String getParameters() {
        // Shares mediaKey with getMediaKey and setMediaKey.
        return mediaKey;
    }
    public final void setParameters(String parameters) {
        this.mediaKey = parameters;
    }

    /** How the message was sent; kept in memory only, the table has no column for it. */
    private ChatSendMode metadata;
    public final ChatSendMode getMetadata() {
        return metadata;
    }
    public final void setMetadata(ChatSendMode metadata) {
        this.metadata = metadata;
    }
}
