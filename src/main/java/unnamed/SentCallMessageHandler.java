package unnamed;

import java.util.Date;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.MessageType;
import jp.quatenex.line.androig.service.MessageMetadata;

/**
 * Handles a SEND_MESSAGE operation that answers no request of this device: a message the server
 * sent in this account's name, or one the account sent from another of its devices. A call message
 * (which the call server leaves after a call this account made) is recorded in the call history too;
 * every message is stored as sent in its chat (once), as this device's own sends are.
 */
final class SentCallMessageHandler extends AbstractReceiveOperation {

    SentCallMessageHandler() {
        super(RequestType3.SEND_MESSAGE);
    }

    @Override
    protected final boolean process(Operation operation) {
        IncomingCall message = operation.message;
        if (message != null && message.contentType == ContentType.CALL) {
            CallHistoryHelper.recordIncomingCall(message);
        }
        if (message != null && message.to != null && ChatHistoryDao.getMessageByServerId(message.id) == null) {
            ChatBo.createGroupIfAbsent(message.to, message.toType == ChatKind.GROUP, message.text);
            Message2 sent = new Message2();
            sent.setServerId(message.id);
            sent.setText(message.to);
            sent.setSubject(message.to);
            sent.setChatId(message.to);
            sent.setPreview(message.text);
            sent.setMessageType(message.contentType == ContentType.STICKER ? MessageType.STICKER
                    : message.contentType == ContentType.CALL ? MessageType.VOIP : MessageType.MESSAGE);
            sent.setContentType(message.contentType);
            sent.setAttachment(ChatHistoryParameters.createForType(new MessageMetadata(message.contentMetadata), message.contentType));
            sent.setCreatedTimeFrom(message);
            sent.setDeliveredTime(new Date(message.deliveredTime));
            sent.setStatus(SendStatus.SENT);
            ChatBo.sendMessageByStatus(ApplicationHolder.getApplication(), sent);
            return true;
        }
        return false;
    }
}
