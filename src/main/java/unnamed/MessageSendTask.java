/*
 * Builds one outgoing chat message from the fields set on a task and hands it off for delivery
 * when the task runs, reporting progress through an optional ForwardCallback. run() picks one of
 * three paths: re-transferring stored media for a resend, a media path that stores the message and
 * thumbnails before starting a transfer, or a plain path that submits a send operation.
 * prepareMessage fills a new Message2 from the task's type and inputs and stores it in the message
 * field, which run() then reads. uploadMedia persists that message, derives thumbnail dimensions
 * and saves the media files. Callers set the package-private input fields before run(), and
 * exceptions thrown inside run's main block go to onError.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

public final class MessageSendTask implements Runnable {
    private static final ChatBo chatBo = new ChatBo();
    /**
     * Shared by all tasks in the process, so each sent message gets a distinct request code
     * counting up from 1; incrementAndGet wraps to negative after Integer.MAX_VALUE.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger();

    private final MessageType type;
    private final String chatMid;

    /**
     * run() builds this with prepareMessage only when it is still null, so a caller that sets it
     * beforehand skips that step and its message is used as is.
     */
    jp.quatenex.line.androig.model.Message2 message;

    /**
     * Inputs from the caller, each read only for the types that use it: text for TEXT and
     * TEXT_RICHMENU, sticker for STICKER and location for LOCATION.
     */
    String text;
    StickerInfo sticker;
    Location location;
    /**
     * Read by the image, movie, voice and file paths; a non-null value is also copied into the
     * message extra for image and movie types.
     */
    Uri contentUri;
    /**
     * Used only by IMAGE_BY_BITMAP, which caches it to a file before saving.
     */
    Bitmap bitmap;
    /**
     * Passed to resolveImage for IMAGE_BY_CAMERA only.
     */
    long fileSize;
    /**
     * Stored as the audio length in the attachment for voice types and passed to transfers; on
     * resend of an audio message it is reloaded from the stored attachment.
     */
    long audioDuration;
    /**
     * When set, run() writes SENDING instead of WAITING_COMPLETE_UPLOAD as the status after
     * thumbnail creation; the OBSCOPY types copy its fields into the attachment.
     */
    OBSCopyInfo obsCopyInfo;
    String contactName;
    String contactPhone;
    /**
     * Identifies the stored message to load, and is read only when type is RESEND.
     */
    Long messageId;
    private final ForwardCallback callback;
    private final com.linecorp.rxeventbus.EventBus eventBus;
    /**
     * Written to the attachment as the send-original flag for image types. For IMAGE_BY_GALLERY it
     * also decides whether the copy info that run() builds includes the file name and length.
     */
    boolean compressed;
    /**
     * Stored through setFromPrivateRecorder for movie types.
     */
    boolean highQuality;
    /**
     * Passed to SendMessageOperation on the plain send path.
     */
    String sendHint;
    /**
     * Becomes the message caption only when it parses as a positive long.
     */
    String replyText;

    /**
     * Attached to the message as metadata by prepareMessage, even when null.
     */
    ChatSendMode sendMode;

    /**
     * type and chatMid fix what run() builds and for which chat. callback may be null, and this
     * class checks it before each of its own calls.
     */
    MessageSendTask(com.linecorp.rxeventbus.EventBus rxEventBus, MessageType type, String chatMid, ForwardCallback callback) {
        this.eventBus = rxEventBus;
        this.type = type;
        this.chatMid = chatMid;
        this.callback = callback;
    }

    /**
     * Returns false only for a RESEND whose message already has an id, so uploadMedia updates that
     * stored message instead of inserting a new one; every other type, and a resend without an id,
     * is sent fresh.
     */
    private static boolean shouldSend(MessageType type, jp.quatenex.line.androig.model.Message2 message) {
        return type != MessageType.RESEND || message.getId() == null;
    }

    /**
     * Null, empty, unparsable and non-positive values all give false: "42" gives true, while "0",
     * "-3" and "4a" give false.
     */
    private static boolean isPositiveNumber(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return 0 < Long.parseLong(value);
            } catch (NumberFormatException e) {
            }
        }
        return false;
    }

    /**
     * Returns null whenever copyInfo is null, discarding params even if params was non-null;
     * otherwise it adds the copy keys to params, creating params if needed. The file name is added
     * only when non-empty and the size only when above zero, so a size of 0 leaves FILE_SIZE out.
     */
    private static ChatHistoryParameters addObsCopyInfo(ChatHistoryParameters params, OBSCopyInfo copyInfo) {
        if (copyInfo == null) {
            return null;
        }
        if (params == null) {
            params = new ChatHistoryParameters();
        }
        params.putParameter("OBSCOPY_ID", copyInfo.id);
        params.putParameter("OBSCOPY_FROM", copyInfo.storageType.name());
        if (StringUtils.isNotEmpty(copyInfo.fileName)) {
            params.putParameter("FILE_NAME", copyInfo.fileName);
        }
        if (0L < copyInfo.fileSize) {
            params.putParameter("FILE_SIZE", String.valueOf(copyInfo.fileSize));
        }
        if (copyInfo.opParams != null) {
            params.putParameter("OBSCOPY_OPPARAM", OBSCopyInfo.serializeOpParams(copyInfo.opParams));
        }
        return params;
    }

    @Override
    public final void run() {
        // Runs outside the try block, so anything thrown here bypasses onError.
        contentUri = OperationSender.emptyToNull(contentUri);
        try {
            if (callback != null) {
                // onDone fires before any message is built or sent.
                callback.onDone();
            }
            // Status written once thumbnails exist: a task carrying copy info goes straight to
            // SENDING, and any other task waits for the upload to complete.
            SendStatus afterMediaThumbCreationStatus = obsCopyInfo != null ? SendStatus.SENDING : SendStatus.WAITING_COMPLETE_UPLOAD;
            jp.quatenex.line.androig.model.Message2 message2;
            boolean isOBSTypeMessage;
            if (type == MessageType.RESEND) {
                // A missing stored message throws here, and the catch below turns that into
                // onError.
                message2 = ChatBo.getMessageById(messageId);
                if (message2 == null) {
                    throw new IllegalArgumentException("message is null.(messageId=" + messageId + ")");
                }
                ContentType contentType = message2.getContentType();
                // Resends restore the audio length and the original-image flag from the stored
                // attachment, replacing this task's own values before the transfer.
                if (contentType == ContentType.AUDIO) {
                    audioDuration = message2.getAttachment().getAudioLength();
                }
                if (contentType == ContentType.IMAGE) {
                    this.compressed = message2.getAttachment().isSendOriginalImage();
                }
                // Only a stored media message with a non-empty sender takes the direct re-transfer
                // path; everything else is rebuilt through prepareMessage.
                if (StringUtils.isNotEmpty(message2.getSender())) {
                    isOBSTypeMessage = contentType == ContentType.VIDEO || contentType == ContentType.AUDIO || contentType == ContentType.IMAGE;
                } else {
                    isOBSTypeMessage = false;
                }
            } else {
                message2 = null;
                isOBSTypeMessage = false;
            }
            LineApplication application = jp.quatenex.line.androig.ApplicationHolder.getApplication();
            if (isOBSTypeMessage) {
                // Media being resent is transferred again directly from the stored message.
                OBSCopyInfo copyInfo = message2.buildObsCopyInfo();
                ContentType contentType2 = message2.getContentType();
                boolean isObsCopied = contentType2 == ContentType.VIDEO || contentType2 == ContentType.IMAGE || contentType2 == ContentType.AUDIO;
                boolean isPrivate = jp.quatenex.line.androig.model.ChatRoom.hasPrivateSuffix(message2.getSubject());
                // Marks the stored message with the after-thumbnail status before its transfer
                // starts.
                ChatBo.updateMessageStatusInternal(message2.getId(), message2.getSender(), afterMediaThumbCreationStatus, null, false);
                ChatHistoryParameters params = message2.getAttachment();
                // Non-private chats use startTransferAt with the audio length; private chats use
                // startTransfer with the original-image flag read back from the attachment.
                if (isObsCopied && !isPrivate) {
                    if (params != null) {
                        params.isFromPrivateRecorder();
                    }
                    TransferManager.getInstance().startTransferAt(application, message2.getSubject(), message2.getId(), message2.getSender(), message2.getContentType(), copyInfo, true, this.audioDuration, this.compressed);
                } else {
                    if (params != null) {
                        this.compressed = params.isSendOriginalImage();
                    }
                    TransferManager.getInstance().startTransfer(application, message2.getSubject(), message2.getId(), message2.getSender(), message2.getContentType(), copyInfo, true, this.compressed);
                }
                if (this.callback != null) {
                    this.callback.onMessageReady(message2);
                }
            } else {
                // True only for a resend of stored media that failed the sender check; its
                // existing id is then reused instead of storing the message again.
                boolean isMediaMessage = false;
                if (message2 != null) {
                    ContentType contentType3 = message2.getContentType();
                    isMediaMessage = contentType3 == ContentType.VIDEO || contentType3 == ContentType.AUDIO || contentType3 == ContentType.IMAGE;
                }
                if (message == null) {
                    // Builds this.message from the task inputs; on resend, message2 supplies the
                    // copied fields and id.
                    prepareMessage(message2);
                }
                boolean shouldSend = shouldSend(type, message);
                // Only text sends are announced on the event bus.
                boolean notifyEventBus = shouldSend && type == MessageType.TEXT && eventBus != null;
                int requestCode;
                if (shouldSend) {
                    // Each sent message draws a new code from the shared counter; 0 marks a resend
                    // that reuses its stored message.
                    requestCode = requestCounter.incrementAndGet();
                } else {
                    requestCode = 0;
                }
                if (notifyEventBus) {
                    // The first post carries the request code and a chat message built from the
                    // message. The IntHolder posted after storage carries the same code, so the
                    // two posts can be matched.
                    eventBus.post(new IndexedItem(requestCode, new ChatMessageBuilder().populateFrom(message)));
                }
                // Media resends keep their stored id. uploadMedia stores every other message, or
                // updates it for a reused resend.
                Long localMessageId = isMediaMessage ? message2.getId() : uploadMedia(message);
                if (notifyEventBus) {
                    eventBus.post(new IntHolder(requestCode));
                }
                // Media goes through the transfer manager unless the chat is private; private
                // chats and non-media messages take the plain send path.
                boolean isMessageHistoryType = MessageType.isMediaType(type) || isMediaMessage;
                boolean isPrivate = jp.quatenex.line.androig.model.ChatRoom.hasPrivateSuffix(message.getSubject());
                if (isMessageHistoryType && !isPrivate) {
                    // Gallery images without copy info get one built from the content URI path.
                    // With compressed set, it is built only if the file exists and then also
                    // carries its name and length; otherwise it carries only the path.
                    if (obsCopyInfo == null && type == MessageType.IMAGE_BY_GALLERY) {
                        if (this.compressed) {
                            File tempFile = new File(contentUri.getPath());
                            if (tempFile.exists()) {
                                this.obsCopyInfo = new OBSCopyInfo(null, jp.quatenex.line.androig.obs.model.StorageType.LINE,
                                        jp.quatenex.line.androig.obs.model.MediaType.IMAGE, contentUri.getPath(), null,
                                        tempFile.getName(), tempFile.length());
                            }
                        } else {
                            this.obsCopyInfo = new OBSCopyInfo(null, jp.quatenex.line.androig.obs.model.StorageType.LINE,
                                    jp.quatenex.line.androig.obs.model.MediaType.IMAGE, contentUri.getPath(), null);
                        }
                    }
                    // Marks the stored row with the after-thumbnail status before the transfer
                    // starts.
                    ChatBo.updateMessageStatusInternal(localMessageId, null, afterMediaThumbCreationStatus, null, false);
                    ChatHistoryParameters params = message.getAttachment();
                    if (params != null) {
                        params.isFromPrivateRecorder();
                    }
                    TransferManager.getInstance().startTransferAt(application, message.getSubject(), message.getId(), message.getSender(), message.getContentType(), this.obsCopyInfo, false, this.audioDuration, this.compressed);
                    if (this.callback != null) {
                        this.callback.onMessageReady(message);
                    }
                } else {
                    if (callback != null) {
                        // On the plain path onMessageReady fires before the send is dispatched,
                        // whereas the media path calls it after the transfer starts.
                        callback.onMessageReady(message);
                    }
                    // End-to-end encryption is used only outside private chats, when it is enabled
                    // globally and the key manager accepts the recipient held in the message text.
                    if (!isPrivate && E2eeErrorChecks.isE2eeEnabled() && E2eeKeyManager.getInstance().isEnabled(message.getText())) {
                        MessageSender.sendMessage(false, message, callback);
                    } else {
                        SendMessageOperation operation = new SendMessageOperation(message, sendHint, callback);
                        // With auto-resend enabled, the operation is queued there instead of
                        // running directly on the executor.
                        if (AutoResendManager.isEnabled()) {
                            AutoResendManager.getInstance().submit(operation);
                        } else {
                            OperationExecutor.getInstance().execute(operation);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from building, storing or dispatching ends here; without a callback it
            // is dropped.
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /**
     * Builds and returns a new unsent Message2 for chatMid and stores it in the message field
     * before filling in type-specific data. forwardMessage is read only for RESEND, where its
     * fields and id are copied. Throws IllegalArgumentException when the chat cannot be resolved
     * or has no type.
     */
    public final jp.quatenex.line.androig.model.Message2 prepareMessage(jp.quatenex.line.androig.model.Message2 forwardMessage) {
        ChatRoomInfo roomInfo;
        jp.quatenex.line.androig.model.Message2 message2 = new jp.quatenex.line.androig.model.Message2();
        message2.setChatId((String) null);
        message2.setCreatedTime(ChatBo.FAR_FUTURE_DATE);
        message2.setDeliveredTime(Calendar.getInstance().getTime());
        // Text holds the recipient: the mid from removePrivateSuffix for private chats, otherwise
        // chatMid itself.
        if (jp.quatenex.line.androig.model.ChatRoom.hasPrivateSuffix(chatMid)) {
            message2.setText(jp.quatenex.line.androig.model.ChatRoom.removePrivateSuffix(chatMid));
        } else {
            message2.setText(chatMid);
        }
        message2.setSubject(chatMid);
        message2.setStatus(SendStatus.SENDING);
        // The chat is resolved before this.message is assigned, so a failure here leaves the field
        // untouched.
        jp.quatenex.line.androig.model.ChatRoom chat = ChatBo.toChatModel(chatMid);
        if (chat == null || chat.chatType == null) {
            throw new IllegalArgumentException("chat is null.(mid=" + chatMid + ")");
        }
        int sequence;
        // Sequence counts recipients. For a group or room it is the member count minus one when
        // the current account is listed, so five members including self gives 4. A null member
        // list gives 0, and any other chat type gives 1.
        switch (chat.chatType) {
            case GROUP:
                List<String> memberMids = MembershipQuery.getMemberIds(chatMid, Integer.valueOf(-1));
                sequence = 0;
                if (memberMids != null) {
                    if (memberMids.contains(AccountSession.getInstance().getMid())) {
                        sequence = memberMids.size() - 1;
                    } else {
                        sequence = memberMids.size();
                    }
                }
                break;
            case ROOM:
                List<String> memberIds = ChatDao.listMembers(chatMid);
                sequence = 0;
                if (memberIds != null) {
                    if (memberIds.contains(AccountSession.getInstance().getMid())) {
                        sequence = memberIds.size() - 1;
                    } else {
                        sequence = memberIds.size();
                    }
                }
                break;
            default:
                sequence = 1;
                break;
        }
        message2.setSequence(Integer.valueOf(sequence));
        message2.setRetryCount(Integer.valueOf(0));
        message2.setContentType(ContentType.NONE);
        // Assigned here, so later steps and run() see the same object; if a type-specific step
        // below throws, the field already holds this partly filled message.
        message = message2;
        ChatHistoryParameters messageParam;
        // Only private chats outside resend get timer parameters.
        if (!jp.quatenex.line.androig.model.ChatRoom.hasPrivateSuffix(chatMid) || type == MessageType.RESEND) {
            messageParam = null;
        } else {
            // The open chat screen's room info is preferred when the application's current key
            // matches chatMid, then the room store; if both give null, the default interval
            // applies.
            if (jp.quatenex.line.androig.ApplicationHolder.getApplication().matchesCurrentKey(chatMid)) {
                roomInfo = jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext.getCurrentRoomInfo();
            } else {
                roomInfo = null;
            }
            if (roomInfo == null) {
                roomInfo = ChatBo.roomStore.getChat(chatMid);
            }
            long timestamp = jp.quatenex.line.androig.activity.chathistory.ChatTimeFormatter.DEFAULT_INTERVAL.durationMillis;
            if (roomInfo != null) {
                timestamp = roomInfo.getBackground().durationMillis;
            }
            ChatHistoryParameters params = new ChatHistoryParameters();
            params.setTimer(timestamp);
            messageParam = params;
        }
        // Each case fills the message for its type; cases that need parameters create them when
        // the timer step left none.
        switch (type) {
            case TEXT:
                message.setMessageType(jp.quatenex.line.androig.model.MessageType.MESSAGE);
                message.setPreview(text);
                message.setLocation(null);
                message.setRead(false);
                break;
            case STICKER:
                message.setMessageType(jp.quatenex.line.androig.model.MessageType.STICKER);
                if (messageParam == null) {
                    messageParam = new ChatHistoryParameters();
                }
                messageParam.setStickerPackageId(sticker.getPackageId());
                messageParam.setStickerPackageVer(sticker.getTimestamp());
                messageParam.setStickerId(sticker.getStickerId());
                messageParam.setStickerOption(sticker.getType());
                message.setAttachment(messageParam);
                message.setRead(false);
                message.setContentType(ContentType.STICKER);
                break;
            case LOCATION:
                message.setMessageType(jp.quatenex.line.androig.model.MessageType.MESSAGE);
                message.setPreview("location");
                message.setLocation(location);
                message.setRead(false);
                break;
            case IMAGE_BY_CAMERA:
            case IMAGE_BY_GALLERY:
            case IMAGE_BY_BITMAP:
            case IMAGE_BY_OBSCOPY:
                message.setMessageType(jp.quatenex.line.androig.model.MessageType.MESSAGE);
                message.setPreview(null);
                message.setLocation(null);
                // Image messages start as read, unlike the other types here.
                message.setRead(true);
                message.setContentType(ContentType.IMAGE);
                if (contentUri != null) {
                    message.setExtra(contentUri.toString());
                }
                if (messageParam == null) {
                    messageParam = new ChatHistoryParameters();
                }
                if (type == MessageType.IMAGE_BY_OBSCOPY) {
                    messageParam = addObsCopyInfo(messageParam, obsCopyInfo);
                }
                // compressed is stored as the send-original flag, which run() reads back on
                // resend.
                messageParam.setSendOriginalImage(compressed);
                break;
            case MOVIE_BY_CAMERA:
            case MOVIE_BY_GALLERY:
            case MOVIE_BY_OBSCOPY:
                if (messageParam == null) {
                    messageParam = new ChatHistoryParameters();
                }
                messageParam.setFromPrivateRecorder(highQuality);
                // Set here already, so this attachment remains even when addObsCopyInfo below
                // returns null.
                message.setAttachment(messageParam);
                message.setMessageType(jp.quatenex.line.androig.model.MessageType.MESSAGE);
                message.setPreview(null);
                message.setLocation(null);
                message.setRead(false);
                message.setContentType(ContentType.VIDEO);
                if (contentUri != null) {
                    message.setExtra(contentUri.toString());
                }
                if (type == MessageType.MOVIE_BY_OBSCOPY) {
                    messageParam = addObsCopyInfo(messageParam, obsCopyInfo);
                }
                break;
            case VOICE:
            case VOICE_BY_OBSCOPY:
                message.setMessageType(jp.quatenex.line.androig.model.MessageType.MESSAGE);
                message.setPreview(null);
                message.setLocation(null);
                message.setRead(false);
                message.setContentType(ContentType.AUDIO);
                if (messageParam == null) {
                    messageParam = new ChatHistoryParameters();
                }
                // A later resend of this message reads the audio length back from here into the
                // task.
                messageParam.setAudioLength(audioDuration);
                if (type == MessageType.VOICE_BY_OBSCOPY) {
                    messageParam = addObsCopyInfo(messageParam, obsCopyInfo);
                }
                break;
            case CONTACT:
                message.setMessageType(jp.quatenex.line.androig.model.MessageType.MESSAGE);
                message.setPreview(null);
                message.setLocation(null);
                message.setRead(false);
                message.setContentType(ContentType.CONTACT);
                if (messageParam == null) {
                    messageParam = new ChatHistoryParameters();
                }
                messageParam.setMid(contactName);
                messageParam.setDisplayName(contactPhone);
                break;
            case RESEND:
                // Copying the id makes shouldSend false when the original had one, so uploadMedia
                // updates that stored message. With no forwardMessage, the message keeps only the
                // common fields and ContentType.NONE.
                if (forwardMessage != null) {
                    message.setId(forwardMessage.getId());
                    message.setMessageType(forwardMessage.getMessageType());
                    message.setPreview(forwardMessage.getPreview());
                    message.setLocation(forwardMessage.getLocation());
                    message.setRead(forwardMessage.isRead());
                    message.setAttachment(forwardMessage.getAttachment());
                    message.setContentType(forwardMessage.getContentType());
                    message.setExtra(forwardMessage.getExtra());
                    break;
                }
                break;
            case FILE_BY_OBSCOPY:
                message.setMessageType(jp.quatenex.line.androig.model.MessageType.MESSAGE);
                message.setPreview(null);
                message.setLocation(null);
                message.setRead(false);
                message.setContentType(ContentType.FILE);
                // addObsCopyInfo creates parameters when none exist, but returns null when
                // obsCopyInfo is null, and the message then gets no attachment.
                messageParam = addObsCopyInfo(messageParam, obsCopyInfo);
                break;
            case TEXT_RICHMENU:
                message.setMessageType(jp.quatenex.line.androig.model.MessageType.MESSAGE);
                message.setPreview(text);
                message.setLocation(null);
                message.setRead(false);
                if (messageParam == null) {
                    messageParam = new ChatHistoryParameters();
                }
                // A rich-menu message is a text message whose parameters carry the rich-menu mark.
                messageParam.markRichMenuChecked();
                break;
        }
        // Applied after the switch so that parameters built for timers, images, voice, contacts,
        // files or the rich menu reach the message; a null value leaves any attachment set
        // earlier.
        if (messageParam != null) {
            message.setAttachment(messageParam);
        }
        message.setMetadata(this.sendMode);
        // For example, "1024" becomes the caption, while "" or "abc" leave it unset.
        if (isPositiveNumber(this.replyText)) {
            message.setCaption(this.replyText);
        }
        return message;
    }

    /**
     * Stores the message, or updates it for a reused resend, then derives thumbnail size and
     * orientation, reports the thumbnail and saves media files by type. Returns the local message
     * id. An exception while saving files deletes the message with that id and is rethrown to
     * run().
     */
    private Long uploadMedia(jp.quatenex.line.androig.model.Message2 message) throws IOException,
            jp.quatenex.line.androig.activity.chathistory.ChatHistoryException, MovieException {
        ImageInfo imageInfo = null;
        Context context = jp.quatenex.line.androig.ApplicationHolder.getApplication();
        Long localMessageId;
        boolean overrideImageCounters;
        Bitmap thumbnailBitmap;
        File movieContentFile;
        // A reused resend only returns to SENDING with the far-future date and keeps its id; it
        // gets no thumbnail.
        if (!shouldSend(type, message)) {
            ChatBo.updateMessageStatusInternal(message.getId(), message.getSender(), SendStatus.SENDING, ChatBo.FAR_FUTURE_DATE, false);
            localMessageId = message.getId();
            overrideImageCounters = false;
            thumbnailBitmap = null;
            movieContentFile = null;
        } else {
            boolean bitmapFromCache;
            int orientation;
            // Thumbnails are derived from a content URI first; without one, the copy-info fallback
            // below is the only source.
            if (contentUri != null) {
                if (MessageType.isImageType(type)) {
                    // For images, this file is later used for size, orientation and the saved
                    // copy.
                    movieContentFile = ImageFileManager.getFileFromUri(context, contentUri);
                    if (movieContentFile != null && movieContentFile.isFile()) {
                        try {
                            thumbnailBitmap = ImageFileManager.decodeThumbnail(movieContentFile);
                            // A thumbnail decoded from the file is treated as final: it is not
                            // scaled or rotated later, and its own size becomes the counters.
                            bitmapFromCache = true;
                        } catch (Throwable th) {
                            thumbnailBitmap = null;
                            bitmapFromCache = false;
                        }
                    } else {
                        thumbnailBitmap = null;
                        bitmapFromCache = false;
                    }
                    // Fallback for images under the MediaStore images URI, fetched by the id
                    // parsed from the URI; this result is scaled and rotated later.
                    if (thumbnailBitmap == null && contentUri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                        thumbnailBitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), ContentUris.parseId(contentUri), 1, null);
                    }
                } else if (MessageType.isMovieType(type) && contentUri.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())) {
                    thumbnailBitmap = MovieFileManager.getVideoThumbnail(context, contentUri);
                    bitmapFromCache = false;
                    movieContentFile = null;
                } else {
                    thumbnailBitmap = null;
                    bitmapFromCache = false;
                    movieContentFile = null;
                }
                if (MessageType.isImageType(type) || MessageType.isMovieType(type)) {
                    if (bitmapFromCache && thumbnailBitmap != null) {
                        // shareCount holds the width and likeCount the height.
                        message.setShareCount(Integer.valueOf(thumbnailBitmap.getWidth()));
                        message.setLikeCount(Integer.valueOf(thumbnailBitmap.getHeight()));
                        orientation = 0;
                        overrideImageCounters = false;
                    } else {
                        overrideImageCounters = false;
                        try {
                            int fileOrientation;
                            if (movieContentFile != null) {
                                fileOrientation = ImageUtils.getOrientation(movieContentFile.getAbsolutePath());
                            } else {
                                fileOrientation = 0;
                            }
                            int imageWidth = 0;
                            int imageHeight = 0;
                            // Size comes from the bitmap when present, otherwise from reading the
                            // file's bounds; with neither, both stay 0 and no size is set.
                            if (thumbnailBitmap != null) {
                                imageWidth = thumbnailBitmap.getWidth();
                                imageHeight = thumbnailBitmap.getHeight();
                            } else if (movieContentFile != null) {
                                int[] bounds = ImageUtils.getImageSize(movieContentFile);
                                imageWidth = bounds[0];
                                imageHeight = bounds[1];
                            }
                            Pair<ImageSize3, Integer> sizeRotate = null;
                            if (imageWidth > 0 && imageHeight > 0) {
                                // For example, if the calculated size is 400x300 and the file
                                // orientation is 90, the counters become 300x400, and the
                                // orientation of 90 is applied when scaling.
                                ImageSize3 thumbSize = BitmapHelper.calculateThumbnailSize(imageWidth, imageHeight);
                                int thumbWidth = thumbSize.width;
                                int thumbHeight = thumbSize.height;
                                // A quarter-turn rotation swaps width and height.
                                if (fileOrientation == 90 || fileOrientation == 270) {
                                    int temp = thumbHeight;
                                    thumbHeight = thumbWidth;
                                    thumbWidth = temp;
                                }
                                sizeRotate = new Pair<>(new ImageSize3(thumbWidth, thumbHeight), fileOrientation);
                            }
                            if (sizeRotate != null) {
                                message.setShareCount(Integer.valueOf(sizeRotate.first.width));
                                message.setLikeCount(Integer.valueOf(sizeRotate.first.height));
                                // The saved image's own size later replaces these counters.
                                overrideImageCounters = true;
                                orientation = sizeRotate.second;
                            } else {
                                orientation = 0;
                            }
                        } catch (Throwable th) {
                            // A failure leaves the counters unchanged, orientation at 0 and
                            // overrideImageCounters false.
                            orientation = 0;
                        }
                    }
                } else {
                    orientation = 0;
                    overrideImageCounters = false;
                }
            } else {
                bitmapFromCache = false;
                thumbnailBitmap = null;
                movieContentFile = null;
                orientation = 0;
                overrideImageCounters = false;
            }
            // Last thumbnail source: the copy info's local image or video file. A success is
            // treated like a thumbnail decoded from a file, and a failed decode is ignored.
            if (thumbnailBitmap == null && obsCopyInfo != null && obsCopyInfo.localPath != null
                    && (obsCopyInfo.mediaType == jp.quatenex.line.androig.obs.model.MediaType.IMAGE
                    || obsCopyInfo.mediaType == jp.quatenex.line.androig.obs.model.MediaType.VIDEO)) {
                File externalFile = new File(obsCopyInfo.localPath);
                try {
                    thumbnailBitmap = ImageFileManager.decodeThumbnail(externalFile);
                    bitmapFromCache = true;
                    message.setShareCount(Integer.valueOf(thumbnailBitmap.getWidth()));
                    message.setLikeCount(Integer.valueOf(thumbnailBitmap.getHeight()));
                    orientation = 0;
                } catch (Throwable th3) {
                }
            }
            // Stores the message and returns its local id, which keys every file path below.
            localMessageId = ChatBo.sendMessageByStatus(context, message);
            if (thumbnailBitmap != null) {
                // Only MediaStore and video thumbnails are scaled and rotated, because decoded
                // thumbnails are already final.
                if (!bitmapFromCache) {
                    thumbnailBitmap = ImageFileManager.scaleAndRotate(thumbnailBitmap, orientation);
                }
                if (thumbnailBitmap != null) {
                    // Callback failures are ignored, so the files below are still saved.
                    try {
                        if (callback != null) {
                            callback
                                    .onImageReady(localMessageId.longValue(), thumbnailBitmap, message.getContentType() == ContentType.VIDEO);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        // Saves or copies media for the type; TEXT, STICKER, LOCATION, CONTACT and TEXT_RICHMENU
        // match no case and do no file work.
        try {
            switch (type) {
                case IMAGE_BY_CAMERA:
                    imageInfo = ImageFileManager.resolveImage(context, chatMid, localMessageId, fileSize, contentUri);
                    break;
                case IMAGE_BY_GALLERY:
                case IMAGE_BY_OBSCOPY:
                    // An existing local copy-info file is copied as the thumbnail and imageInfo
                    // stays null, so the counters are not replaced; otherwise the content URI is
                    // saved.
                    if (obsCopyInfo != null && StringUtils.isNotEmpty(obsCopyInfo.localPath)) {
                        File externalFile = new File(obsCopyInfo.localPath);
                        if (externalFile.exists()) {
                            jp.quatenex.line.androig.common.util.io.FileCopier.copy(externalFile,
                                    ImageFileManager.getImageFile(chatMid, localMessageId, jp.quatenex.line.androig.MediaVariant.THUMBNAIL));
                            break;
                        } else if (contentUri != null) {
                            imageInfo = ImageFileManager.saveImage(context, chatMid, localMessageId, contentUri, movieContentFile, thumbnailBitmap);
                            break;
                        } else {
                            break;
                        }
                    } else if (contentUri != null) {
                        imageInfo = ImageFileManager.saveImageWithOriginal(context, chatMid, localMessageId, contentUri, movieContentFile, thumbnailBitmap, compressed);
                        break;
                    } else {
                        break;
                    }
                case IMAGE_BY_BITMAP:
                    // The current time in milliseconds names the cached file, and the same value
                    // locates that file again for saving.
                    long currentTimeMillis = System.currentTimeMillis();
                    String fileId = String.valueOf(currentTimeMillis);
                    ImageFileManager.saveCacheBitmap(fileId, bitmap);
                    imageInfo = ImageFileManager.saveImage(context, chatMid, localMessageId,
                            Uri.fromFile(ImageFileManager.getFileById(currentTimeMillis)), movieContentFile, thumbnailBitmap);
                    break;
                case MOVIE_BY_CAMERA:
                    imageInfo = MovieFileManager.importMovie(context, chatMid, localMessageId, contentUri, thumbnailBitmap);
                    break;
                case MOVIE_BY_GALLERY:
                case MOVIE_BY_OBSCOPY:
                    // An existing local copy-info file becomes the thumbnail; otherwise the
                    // derived thumbnail bitmap is cached.
                    if (obsCopyInfo != null && StringUtils.isNotEmpty(obsCopyInfo.localPath)) {
                        File externalFile = new File(obsCopyInfo.localPath);
                        if (externalFile.exists()) {
                            jp.quatenex.line.androig.common.util.io.FileCopier.copy(externalFile,
                                    ImageFileManager.getImageFile(chatMid, localMessageId, jp.quatenex.line.androig.MediaVariant.THUMBNAIL));
                            break;
                        } else {
                            imageInfo = MovieFileManager.cacheThumbnail(chatMid, localMessageId, thumbnailBitmap);
                            break;
                        }
                    } else {
                        imageInfo = MovieFileManager.cacheThumbnail(chatMid, localMessageId, thumbnailBitmap);
                        break;
                    }
                case VOICE:
                case VOICE_BY_OBSCOPY:
                    VoiceFileManager.importVoice(chatMid, localMessageId.longValue(), contentUri);
                    break;
                case RESEND:
                    // Resends only clear the cached group status for the chat; no files are
                    // copied.
                    GroupStatusCache.getInstance().evict(message.getSubject());
                    break;
                case FILE_BY_OBSCOPY:
                    // Copies the file at the URI path into the copy-storage location named by
                    // obsCopyInfo.fileName; a missing file is skipped silently.
                    if (contentUri != null) {
                        File file = new File(contentUri.getPath());
                        if (file.exists()) {
                            jp.quatenex.line.androig.common.util.io.FileCopier.copy(file,
                                    jp.quatenex.line.androig.obs.ObsFileLocator.getFile(message.getSubject(), message
                                            .getId().longValue(), obsCopyInfo.fileName));
                            break;
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // Removes the stored message with this id, so a failed save leaves no partial entry,
            // then rethrows for run() to report.
            ChatBo.deleteMessage(localMessageId);
            throw e;
        }
        // Counters are replaced only when a save returned ImageInfo and the size came from the
        // calculated path rather than a final thumbnail; the new size is also written to storage.
        if (!(imageInfo == null || !overrideImageCounters || imageInfo == null)) {
            message.setLikeCount(Integer.valueOf(imageInfo.getHeight()));
            message.setShareCount(Integer.valueOf(imageInfo.getWidth()));
            message.setViewCount(Integer.valueOf(imageInfo.getViewCount()));
            ChatBo.updateMessageCounts(localMessageId, imageInfo.getWidth(), imageInfo.getHeight());
        }
        return localMessageId;
    }
}
