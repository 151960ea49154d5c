package unnamed;

import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.service.MessageMetadata;

/**
 * Sends one chat message to the talk server. The message counts as sent when the server's
 * operation with the same request sequence arrives. While auto-resend is on, the resend manager
 * queues the operation (encrypted or not: it sends only what it queued) and hears every result.
 */
public class SendMessageOperation extends RequestOperation {

    /** The content types whose text is encrypted before sending. */
    private static final EnumSet<ContentType> ENCRYPTED_TYPES = EnumSet.of(ContentType.NONE, ContentType.LOCATION);

    private final Message2 message;
    /** Sent to the server as the "hint" extra when not null. */
    private final String sendHint;
    private final E2eeParams e2eeParams;
    private volatile boolean waitingForConnection;

    public SendMessageOperation(Message2 message, String sendHint, OperationCallback callback) {
        this(message, sendHint, null, callback);
    }

    public SendMessageOperation(Message2 message, String sendHint, E2eeParams e2eeParams, OperationCallback callback) {
        // The request sequence is the message's local id, so the server's SEND_MESSAGE operation
        // names the stored row (a message not stored yet takes the next sequence).
        super(message.getId() != null ? message.getId().intValue() : SequenceGenerator.nextRequestSeq(), callback);
        this.message = message;
        this.sendHint = sendHint;
        this.e2eeParams = e2eeParams;
    }

    public final Message2 getMessage() {
        return message;
    }

    public final boolean shouldSkipQueue() {
        return false;
    }

    /** Whether the resend manager last found no connection to send this on. */
    public final boolean isWaitingForConnection() {
        return waitingForConnection;
    }

    /** The resend manager found no connection; the operation stays queued until one comes. */
    final void onNoConnection() {
        waitingForConnection = true;
    }

    /** The resend manager has dropped the operation from its queue. */
    final void onResendFinished() {
        waitingForConnection = false;
    }

    @Override
    protected final void doRequest(int seq) {
        waitingForConnection = false;
        IncomingCall call = new IncomingCall();
        // The chat is named by chatId, or by subject in messages prepared for sending.
        call.to = message.getChatId() != null ? message.getChatId() : message.getSubject();
        // The chat screen's message keeps the recipient in text and what was typed in preview.
        call.text = message.getPreview();
        call.contentType = message.getContentType() != null ? message.getContentType() : ContentType.NONE;
        call.createdTime = message.getCreatedTime() != null ? message.getCreatedTime().getTime() : System.currentTimeMillis();
        // What the receiver reads besides the text: a sticker's ids, a shared contact, a place.
        ChatHistoryParameters params = message.getAttachment();
        if (params != null && (call.contentType == ContentType.STICKER || call.contentType == ContentType.CONTACT)) {
            MessageMetadata metadata = new MessageMetadata(new HashMap<String, String>());
            if (call.contentType == ContentType.STICKER) {
                metadata.setStickerId(params.getStickerId());
                metadata.setStickerPackageId(params.getStickerPackageId());
                metadata.setStickerVersion(params.getStickerPackageVer());
                metadata.setStickerOption(params.getStickerOption());
            } else {
                metadata.setMid(params.getMid());
                metadata.setDisplayName(params.getDisplayName());
            }
            call.contentMetadata = metadata.getData();
        }
        Location location = message.getLocation();
        if (location != null) {
            call.location = new Location2();
            call.location.title = location.name;
            call.location.address = location.address;
            call.location.phone = location.phone;
            if (location.point != null) {
                call.location.setLatitude(location.point.getLatitudeDegrees());
                call.location.setLongitude(location.point.getLongitudeDegrees());
            }
        }
        if (e2eeParams != null) {
            // The codec reads the chat's kind from chatId and marks the sealed message in metaDataMap.
            call.chatId = call.to;
            call.metaDataMap = new HashMap<String, String>();
            call = E2eeMessageCodec.encryptMessage(call, e2eeParams, ENCRYPTED_TYPES);
        }
        Map<String, String> extras = null;
        if (sendHint != null) {
            extras = new HashMap<String, String>();
            extras.put("hint", sendHint);
        }
        ServiceLocator.getNormal().sendMessage(seq, call, extras, new Callback2<IncomingCall>() {
            @Override
            public void onSuccess(IncomingCall result) {
                reportResult(true);
            }

            @Override
            public void onError(Throwable t) {
                reportResult(false);
                // The server may ask for the message again, encrypted or in the clear, with new keys.
                if (t instanceof ServiceException && message.getId() != null
                        && MessageSender.handleE2eeAction(((ServiceException) t).code, message, 0)) {
                    return;
                }
                notifyError(t);
            }
        });
    }

    private void reportResult(boolean success) {
        if (AutoResendManager.isEnabled() && !shouldSkipQueue()) {
            AutoResendManager.getInstance().onOperationResult(success, getReqSeq());
        }
    }

    /**
     * Handles the server's operation for this request (the one with the same sequence): the stored
     * message takes the server's id and time and counts as sent, and its chat's row in the chat
     * list shows it as the last message.
     */
    @Override
    protected final boolean process(Operation op) {
        if (op == null || op.reqSeq != getReqSeq()) {
            return false;
        }
        if (op.message != null && message.getId() != null) {
            message.setServerId(op.message.id);
            Date sentTime = new Date(op.message.createdTime);
            if (ChatBo.updateMessageStatusWithDate(message.getId(), op.message.id, SendStatus.SENT, sentTime, false) > 0) {
                message.setCreatedTime(sentTime);
                if (message.getChatId() == null) {
                    message.setChatId(message.getSubject());
                }
                ChatBo.notifyReceived(ApplicationHolder.getApplication(), message);
            }
        }
        return true;
    }
}
