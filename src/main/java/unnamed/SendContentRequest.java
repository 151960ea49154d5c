/*
 * Stores content received from the server. A message already saved under the incoming roomId is
 * updated: one in UPLOAD_ERROR becomes COMPLETE_UPLOAD with the incoming times and attachment
 * data, while other statuses change only for image, video, audio or file content. Without a saved
 * message, a new one is built from the incoming text, times and metadata unless skip is 1. Both
 * paths can end in saveThumbnail; for an existing message it runs only when its share or like
 * count is missing or not positive.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.MessageType;
import jp.quatenex.line.androig.service.MessageMetadata;

/**
 * サーバーからコンテンツを受け取った際はこのオペレーションがコールされる。
 */
public final class SendContentRequest
    extends AbstractReceiveOperation
{
    private static final ChatBo messageStore = new ChatBo();

    /*
     * コンストラクタ
     */
    public SendContentRequest() {
        super(RequestType3.SEND_CONTENT);
    }

    @Override
    protected final boolean process(Operation operation)
        throws ServiceException
    {
        final IncomingCall message = operation.message;
        // A null message is logged and still reported handled with true, so the operation stores
        // nothing.
        if (message == null) {
            AsyncLogger.warn(operation, "message is null.");
            return true;
        }

        final LineApplication context = ApplicationHolder.getApplication();
        // messageが既に登録されているかを取得する
        Message2 savedMessage = ChatBo.getMessageByRoomId(message.roomId);
        if (savedMessage != null) {
            // Counts are read before the update below. Example: share 3 and like 0 saves the
            // thumbnail, while share 3 and like 2 skips it.
            Integer shareCount = savedMessage.getShareCount();
            Integer likeCount = savedMessage.getLikeCount();
            if (savedMessage.getStatus() == SendStatus.UPLOAD_ERROR) {
                savedMessage.setStatus(SendStatus.COMPLETE_UPLOAD);
                savedMessage.setCreatedTimeFrom(message);
                savedMessage.setDeliveredTime(new Date(message.deliveredTime));

                // A fresh attachment replaces the saved one, so content other than AUDIO or FILE
                // ends up with an empty attachment.
                ChatHistoryParameters attachment = new ChatHistoryParameters();
                if (message.contentType == ContentType.AUDIO) {
                    MessageMetadata metadata = new MessageMetadata(
                            message.metadata);
                    attachment
                            .setAudioLength(metadata.getAudioLength());
                } else if (message.contentType == ContentType.FILE) {
                    MessageMetadata metadata = new MessageMetadata(
                            message.metadata);
                    attachment.setDownloadUrl(metadata.getDownloadUrl());
                    attachment.setFileName(metadata.getFileName());
                    attachment.setFileSize(metadata.getFileSize());
                    attachment
                            .setFileExpireTimestamp(metadata.getFileExpireTimestamp());
                    attachment.setRestricted(metadata.getRestricted());
                }
                savedMessage.setAttachment(attachment);

                // A count of zero skips the received notification, although the in-memory message
                // has already been changed either way.
                int count = ChatBo.updateMessageStatusBySender(
                        savedMessage.getId(), savedMessage.getSender(),
                        SendStatus.COMPLETE_UPLOAD, new Date(
                                message.createdTime), false);
                if (count > 0) {
                    ChatBo.notifyReceivedWithText(context, savedMessage,
                            savedMessage.getSender());
                }
            } else {
                // Other content types in this state keep their record unchanged; only the
                // thumbnail step below may still run.
                if (message.contentType == ContentType.IMAGE
                        || message.contentType == ContentType.VIDEO
                        || message.contentType == ContentType.AUDIO
                        || message.contentType == ContentType.FILE) {
                    // attachment情報を詰め直す
                    if (message.contentType == ContentType.FILE) {
                        MessageMetadata metadata = new MessageMetadata(
                                message.metadata);

                        ChatHistoryParameters attachment = new ChatHistoryParameters();
                        attachment.setDownloadUrl(metadata.getDownloadUrl());
                        attachment.setFileName(metadata.getFileName());
                        attachment.setFileSize(metadata.getFileSize());
                        attachment
                                .setFileExpireTimestamp(metadata.getFileExpireTimestamp());
                        attachment.setRestricted(metadata.getRestricted());
                        savedMessage.setAttachment(attachment);

                        // The attachment, in tab-string form, is passed to setGroupName under the
                        // incoming roomId.
                        ChatBo.setGroupName(
                                message.roomId, attachment.toTabString());
                    } else if (message.contentType == ContentType.IMAGE) {
                        MessageMetadata metadata = new MessageMetadata(
                                message.metadata);
                        // For IMAGE the attachment is built from the metadata by createForType
                        // rather than field by field.
                        ChatHistoryParameters attachment = ChatHistoryParameters
                                .createForType(metadata, message.contentType);
                        savedMessage.setAttachment(attachment);

                        ChatBo.setGroupName(
                                message.roomId, attachment.toTabString());
                    }

                    // Unlike the UPLOAD_ERROR path, createdTime comes from Message2.toDate and is
                    // set in memory only after the update reports a count above zero.
                    Date createdTime = Message2.toDate(message);
                    int count = ChatBo.updateMessageStatusBySender(
                            savedMessage.getId(), savedMessage.getSender(),
                            SendStatus.COMPLETE_UPLOAD, createdTime, false);
                    if (count > 0) {
                        savedMessage.setCreatedTime(createdTime);
                        ChatBo.notifyReceivedWithText(context,
                                savedMessage, savedMessage.getSender());
                    }
                }
            }
            if(shareCount==null || shareCount<=0 || likeCount==null || likeCount<=0 )
                saveThumbnail(savedMessage, message, true);
        } else {
            // Skipped messages return false and save nothing, unlike a null message, which returns
            // true.
            if (message.skip == 1) {
                // スキップ対象メッセージ
                return false;
            }

            ChatBo.getMessageTime(message.text,
                    message.chatId, operation.createdTime);

            // 通常のメッセージ保存処理
            Message2 link = new Message2();
            link.setMessageType(MessageType.MESSAGE);
            link.setSender(message.roomId);
            link.setSubject(message.text);
            link.setText(message.text);
            link.setChatId((String) null);
            // The preview is decoded as UTF-8 from the buffer's whole backing array; a null
            // preview stays null.
            link.setPreview(message.preview == null ? null
                    : new String(message.preview.array(), java.nio.charset.StandardCharsets.UTF_8));

            link.setCreatedTimeFrom(message);
            // deliveredTimeの上書き
            link.setDeliveredTime(new Date(message.deliveredTime));
            // Only IMAGE content is saved already read; every other type is saved unread.
            link.setRead(message.contentType == ContentType.IMAGE);
            link.setStatus(SendStatus.SENT);

            // The attachment carries the audio length for AUDIO, download details for FILE and
            // getMid() for EXTIMAGE; any other type saves an empty attachment.
            ChatHistoryParameters attachment = new ChatHistoryParameters();
            if (message.contentType == ContentType.AUDIO) {
                MessageMetadata metadata = new MessageMetadata(
                        message.metadata);
                attachment.setAudioLength(metadata.getAudioLength());
            } else if (message.contentType == ContentType.FILE) {
                MessageMetadata metadata = new MessageMetadata(
                        message.metadata);
                attachment.setDownloadUrl(metadata.getDownloadUrl());
                attachment.setFileName(metadata.getFileName());
                attachment.setFileSize(metadata.getFileSize());
                attachment.setFileExpireTimestamp(metadata
                        .getFileExpireTimestamp());
                attachment.setRestricted(metadata.getRestricted());
            } else if (message.contentType == ContentType.EXTIMAGE) {
                MessageMetadata metadata = new MessageMetadata(
                        message.metadata);
                attachment.setMid(metadata.getMid());
            }
            link.setAttachment(attachment);

            link.setContentType(message.contentType);
            SendStatus status = SendStatus.SENT;

            ChatBo.saveMessage(context, link,
                    link.getSubject(), status, false, false, true);
            // Passing false stores the scaled thumbnail size under the sender in ImageSizeStore
            // instead of through updateMessageCounts.
            saveThumbnail(link, message, false);
        }
        return true;
    }

    /**
     * Writes the incoming thumbnail bytes as the THUMBNAIL variant and records their scaled size.
     * It uses ChatBo.updateMessageCounts with the message id when id is true, and ImageSizeStore
     * under the sender otherwise; null or empty bytes do nothing.
     */
    private static void saveThumbnail(Message2 link, IncomingCall message,
                                      boolean id) {
        byte[] buf = message.getThumbnail();
        if ((buf != null) && (buf.length > 0)) {
            ApplicationHolder.getApplication();
            try {
                // Only MovieException is ignored here, so the size is still computed; any other
                // exception, from saving or decoding, is logged and skips the size update.
                try {
                    ImageFileManager.saveFile(
                            link.getSubject(), link.getId(),
                            message.roomId, buf,
                            MediaVariant.THUMBNAIL);
                }
                catch (MovieException e) {
                }

                ImageSize3 size = BitmapHelper
                        .decodeSizeFromBytes(buf);
                // The scaled size from calculateThumbnailSize, not the decoded one, is what gets
                // stored.
                ImageSize3 resized = BitmapHelper.calculateThumbnailSize(
                        size.width, size.height);
                if (id) {
                    ChatBo.updateMessageCounts(
                            link.getId(), resized.width, resized.height);
                }
                else {
                    ImageSizeStore
                            .setImageSize(link.getSender(), resized.width,
                                    resized.height);
                }
            } catch (Exception e) {
                Log.i("SEND_CONTENT", "failed get image size.", e);
            }
        }
    }

}
