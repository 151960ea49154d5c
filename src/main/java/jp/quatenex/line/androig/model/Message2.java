/*
 * Mutable holder for one chat message as the chat store keeps it. A second set of accessors reads
 * and writes the same fields under store names. Because these share fields, setting the read count
 * changes retryCount and setting hasImage changes read, so the two name sets must not carry
 * different meanings on one object. setText strips a trailing private suffix. toDate picks a
 * message date from an incoming call, and buildObsCopyInfo builds a copy descriptor from the
 * attachment's parameters and the content type.
 */
package jp.quatenex.line.androig.model;

import java.io.File;
import java.util.Date;

import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.OBSCopyInfoBuilder;

import unnamed.ChatHistoryParameters;
import unnamed.ChatSendMode;
import unnamed.ContentType;
import unnamed.IncomingCall;
import unnamed.MovieException;
import unnamed.SendStatus;
import unnamed.StringUtils;

public final class Message2 {
	/**
	 * Together with subject and the attachment's file name, this locates a file's local copy in
	 * buildObsCopyInfo.
	 */
	private Long id;
	private String chatId;

	private String sender;

	private String subject;

	private String text;

	private Date createdTime;

	private Date deliveredTime;

	private String preview;

	private SendStatus status;

	private Integer sequence;

	private Integer retryCount;

	private MessageType messageType;

	private Location location;

	private boolean read;

	private Integer likeCount;

	private Integer shareCount;

	private Integer viewCount;

	/**
	 * Source of the parameters read by buildObsCopyInfo and getAttachmentFileName; null means no
	 * attachment.
	 */
	private ChatHistoryParameters attachment;

	private byte[] thumbnail;

	private String extra;

	private ContentType contentType;

	private String caption;

	private ChatSendMode metadata;

	public final ContentType getContentType() {
		return contentType;
	}

	public final void setContentType(final ContentType contentType) {
		this.contentType = contentType;
	}

	public final MessageType getMessageType() {
		return messageType;
	}

	public final void setMessageType(final MessageType messageType) {
		this.messageType = messageType;
	}

	public final String getExtra() {
		return extra;
	}

	public final void setExtra(final String extra) {
		this.extra = extra;
	}

	public final Long getId() {
		return id;
	}

	public final void setId(final Long id) {
		this.id = id;
	}

	public final String getSubject() {
		return subject;
	}

	public final void setSubject(final String subject) {
		this.subject = subject;
	}

	public final String getSender() {
		return sender;
	}

	public final void setSender(final String sender) {
		this.sender = sender;
	}

	public final String getChatId() {
		return chatId;
	}

	public final void setChatId(final String chatId) {
        this.chatId = chatId;
	}

	public final String getText() {
		return text;
	}

	public final void setText(final String text) {
		// Text ending in the private suffix is stored without it, so "abc+private" is kept as
		// "abc". Null is stored as null, since hasPrivateSuffix returns false for it.
		if (ChatRoom.hasPrivateSuffix(text)) {
			this.text = ChatRoom.removePrivateSuffix(text);
		} else {
			this.text = text;
		}
	}

    /**
     * Both times are read as epoch milliseconds. With createdTime 5000 and deliveredTime 0, the
     * result is a Date at 5000 ms.
     */
    public static Date toDate(final IncomingCall message) {
        if (message == null) {
            return null;
        } else if (ChatHistoryParameters.isPublic(message.contentMetadata) || message.deliveredTime <= 0) {
            // public messages and messages without a delivery time use the creation time
            return new Date(message.createdTime);
        } else {
            return new Date(message.deliveredTime);
        }
    }

	public final Date getCreatedTime() {
		return createdTime;
	}

	public final void setCreatedTimeFrom(final IncomingCall message) {
		// Stores null when message is null, as toDate returns null for it.
		this.createdTime = toDate(message);
	}

	public final void setCreatedTime(final Date date) {
		this.createdTime = date;
	}

	public final Date getDeliveredTime() {
		return deliveredTime;
	}

	public final void setDeliveredTime(final Date deliveredTime) {
		this.deliveredTime = deliveredTime;
	}

	public final String getPreview() {
		return preview;
	}

	public final void setPreview(final String preview) {
		this.preview = preview;
	}

	public final SendStatus getStatus() {
		return status;
	}

	public final void setStatus(final SendStatus status) {
		this.status = status;
	}

	public final Integer getSequence() {
		return sequence;
	}

	public final void setSequence(final Integer sequence) {
		this.sequence = sequence;
	}

    public final Integer getRetryCount() {
        return retryCount;
    }

    public final void setRetryCount(final Integer retryCount) {
        this.retryCount = retryCount;
    }

	public final Location getLocation() {
		return location;
	}

	public final void setLocation(final Location location) {
		this.location = location;
	}

	public final boolean isRead() {
		return read;
	}

	public final void setRead(final boolean read) {
		this.read = read;
	}

	public final Integer getLikeCount() {
		return likeCount;
	}

	public final void setLikeCount(final Integer likeCount) {
		this.likeCount = likeCount;
	}

	public final Integer getShareCount() {
		return shareCount;
	}

	public final void setShareCount(final Integer shareCount) {
		this.shareCount = shareCount;
	}

	public final Integer getViewCount() {
		return viewCount;
	}

	public final void setViewCount(final Integer viewCount) {
		this.viewCount = viewCount;
	}

	public final ChatHistoryParameters getAttachment() {
		return attachment;
	}

	public final void setAttachment(final ChatHistoryParameters attachment) {
		this.attachment = attachment;
	}

    public final OBSCopyInfo buildObsCopyInfo() {
        final ChatHistoryParameters attachment = this.attachment;
        if (attachment != null) {
            // Without a non-empty OBSCOPY_ID parameter, no descriptor is built and the method
            // returns null.
            final String objectId = attachment.getParameter("OBSCOPY_ID");
            if (StringUtils.isNotEmpty(objectId)) {
                final OBSCopyInfoBuilder builder = new OBSCopyInfoBuilder()
                        .setObjectId(objectId)
                        .setStorageTypeName(attachment.getParameter("OBSCOPY_FROM"))
                        .setRangeFromString(attachment.getParameter("OBSCOPY_OPPARAM"));

                // contentType must be set before this runs, since a switch on null throws
                // NullPointerException. Any type other than audio, video or file is treated as an
                // image.
                switch(contentType) {
                    case IMAGE:
                        builder.setMediaType(MediaType.IMAGE);
                        break;
                    case AUDIO:
                        builder.setMediaType(MediaType.AUDIO);
                        break;
                    case VIDEO:
                        builder.setMediaType(MediaType.VIDEO);
                        break;
                    case FILE:
                        // Only file content takes a file name and total size from the attachment.
                        builder.setMediaType(MediaType.FILE)
                                .setFileName(attachment.getFileName())
                                .setTotalSize(attachment.getFileSize());
                        try {
                            // The local copy is found from subject, id and the file name; setHash
                            // gets its absolute path when the file exists, otherwise null.
                            final File file = ObsFileLocator.getFile(subject, id, attachment.getFileName());
                            builder.setHash(file.exists() ? file.getAbsolutePath() : null);
                        } catch(MovieException e) {
                            // no local file; the path stays unset
                        }
                        break;
                    default:
                        builder.setMediaType(MediaType.IMAGE);
                        break;
                }

                return builder.build();
            }
            
        }
        return null;
    }

	public final byte[] getThumbnail() {
		return thumbnail;
	}

	public final void setThumbnail(final byte[] thumbnail) {
		this.thumbnail = thumbnail;
	}

    public final String getAttachmentFileName() {
        final ChatHistoryParameters attachment = this.attachment;
        // The name comes from getObsPop, not from getFileName, which buildObsCopyInfo uses for
        // file content.
        return attachment == null ? null : attachment.getObsPop();
    }

	public final String getCaption() {
		return caption;
	}

	public final void setCaption(final String caption) {
		this.caption = caption;
	}

    public final ChatSendMode getMetadata() {
        return metadata;
    }

    public final void setMetadata(final ChatSendMode metadata) {
        this.metadata = metadata;
    }

	// The names the chat store uses for fields above: subject holds the chat id, preview the text,
	// retryCount the read count, read whether an image is attached, likeCount/shareCount/viewCount
	// the image height, width and size, thumbnail the content info and caption the related message id.

	private String serverId;

	public final String getServerId() {
		return serverId;
	}

	public final void setServerId(final String serverId) {
		this.serverId = serverId;
	}

	/**
	 * Writes the same sender field as setSender.
	 */
	public final void setFrom(final String from) {
		this.sender = from;
	}

	/** The chat the message goes to. */
	public final String getTo() {
		return chatId;
	}

	/** When sending started: the message's created time. */
	public final Date getSendStartDate() {
		return createdTime;
	}

	/**
	 * Shares retryCount with getRetryCount and setRetryCount, so whichever setter runs last wins.
	 */
	public final Integer getReadCount() {
		return retryCount;
	}

	public final void setReadCount(final Integer readCount) {
		this.retryCount = readCount;
	}

	/**
	 * Returns the same array as getThumbnail, with no copy.
	 */
	public final byte[] getContentInfo() {
		return thumbnail;
	}

	public final void setContentInfo(final byte[] contentInfo) {
		this.thumbnail = contentInfo;
	}

	/**
	 * Backed by read, so setRead and setHasImage overwrite each other.
	 */
	public final boolean hasImage() {
		return read;
	}

	public final void setHasImage(final boolean hasImage) {
		this.read = hasImage;
	}

	/**
	 * Backed by likeCount; setLocalPath and setLikeCount write the same value.
	 */
	public final Integer getLocalPath() {
		return likeCount;
	}

	public final void setLocalPath(final Integer imageHeight) {
		this.likeCount = imageHeight;
	}

	/**
	 * Backed by shareCount; setRemoteUrl and setShareCount write the same value.
	 */
	public final Integer getRemoteUrl() {
		return shareCount;
	}

	public final void setRemoteUrl(final Integer imageWidth) {
		this.shareCount = imageWidth;
	}

	/**
	 * Backed by viewCount; setThumbnailUrl and setViewCount write the same value.
	 */
	public final Integer getThumbnailUrl() {
		return viewCount;
	}

	public final void setThumbnailUrl(final Integer imageSize) {
		this.viewCount = imageSize;
	}

	/**
	 * Backed by caption; setCaption and setRelatedMessageId overwrite each other.
	 */
	public final String getRelatedMessageId() {
		return caption;
	}

	public final void setRelatedMessageId(final String relatedMessageId) {
		this.caption = relatedMessageId;
	}
}
