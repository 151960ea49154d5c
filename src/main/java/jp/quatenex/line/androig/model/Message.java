package jp.quatenex.line.androig.model;

import java.util.Date;

import unnamed.ContentType;
import unnamed.SendStatus;

/**
 * A chat message as stored locally: its local id, the server id it got (as text), send status and
 * kind, how often sending was retried, when it was created and delivered, the kind of its content
 * and the short text shown in lists.
 */
public class Message {

    private Long id;

    private String sender;

    private SendStatus status;

    private MessageType messageType;

    private Integer retryCount;

    private Date createdTime;

    private Date deliveredTime;

    private ContentType contentType;

    private String preview;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** The server's id of the message, as text; null before it was sent. */
    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public SendStatus getStatus() {
        return status;
    }

    public void setStatus(SendStatus status) {
        this.status = status;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Date getDeliveredTime() {
        return deliveredTime;
    }

    public void setDeliveredTime(Date deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
