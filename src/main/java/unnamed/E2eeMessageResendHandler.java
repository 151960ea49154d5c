/*
 * Handles the reply to an encrypted-message resend. It loads the content saved under param2 from
 * the key store database. When param1 carries a failure code, it records that content as an
 * undecrypted message. Otherwise it takes the message from the operation, prepares it if it is
 * encrypted, and passes it through the normal receive path. The saved content is deleted whenever
 * the try block is left, however it exits.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Date;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.util.BufferTransport;

public final class E2eeMessageResendHandler extends AbstractReceiveOperation {
    public E2eeMessageResendHandler() {
        super(RequestType3.NOTIFIED_E2EE_MESSAGE_RESEND_RESP);
    }

    @Override
    protected final boolean process(Operation operation) throws TException {
        MessageStore store = new MessageStore();

        String messageId = operation.param2;
        // No content was saved for this id when bytes is null or empty. This return happens before
        // the try block, so no delete is attempted.
        byte[] bytes = store.getContent(DatabaseManager.getReadableDatabase2(DbType.E2EE_KEY_STORE), messageId);

        if (bytes == null || bytes.length == 0) return false;

        IncomingCall incomingCall = new IncomingCall();
        // The saved bytes are wrapped in a Thrift compact protocol over an in-memory transport and
        // handed to incomingCall. The failure branch later reads from, id, text and createdTime
        // off that object.
        incomingCall.a(new org.apache.thrift.protocol.TCompactProtocol(new BufferTransport(bytes), (byte) 0));

        try {
            // Resend failed: store the stored message as undecrypted
            if (operation.param1 != null) {
                // Integer.valueOf throws NumberFormatException on a non-numeric param1. A code
                // equal to E2EE_RESEND_OK falls through to the success path below, and so does a
                // null param1.
                int resendErrorCode = Integer.valueOf(operation.param1);

                if (ErrorCode.fromCode(resendErrorCode) != ErrorCode.E2EE_RESEND_OK) {
                    boolean twoWay;
                    String storedId = ChatBo.getRoomField2(incomingCall.from);
                    if (!TextUtils.isEmpty(storedId)) {
                        // Compares numerically, for example stored 5 and message id 7 gives true. An
                        // empty stored value defaults to true.
                        twoWay = Long.valueOf(storedId) <= Long.valueOf(incomingCall.id);
                    } else {
                        twoWay = true;
                    }

                    Message2 m = new Message2();
                    m.setMessageType(jp.quatenex.line.androig.model.MessageType.E2EE_UNDECRYPTED);
                    m.setServerId(incomingCall.id);
                    m.setText(incomingCall.text);
                    m.setChatId(incomingCall.from != null ? incomingCall.from : "");
                    m.setSender(m.getChatId());

                    m.setCreatedTimeFrom(incomingCall);
                    m.setDeliveredTime(new Date(incomingCall.createdTime));

                    m.setStatus(SendStatus.RECEIVED);
                    m.setContentType(ContentType.NONE);

                    // When the id check holds, the message goes through sendMessageChecked.
                    // Otherwise a history row of type E2EE_UNDECRYPTED is written directly to
                    // ChatHistoryDao, with the same server id, text and created time.
                    if (twoWay) {
                        ChatBo.sendMessageChecked(ApplicationHolder.getApplication(), m, true);
                    } else {
                        ChatHistoryEntry entry = new ChatHistoryEntry();
                        entry.setChatId(m.getChatId());
                        entry.setType(HistoryMessageType.E2EE_UNDECRYPTED);
                        entry.setFromMid(incomingCall.from);
                        entry.setServerId(m.getServerId());
                        entry.setText(m.getText());
                        entry.setCreatedTime(incomingCall.createdTime);
                        entry.setDeliveredTime(incomingCall.createdTime);
                        entry.setSendStatus(SendStatus.RECEIVED);
                        entry.setMessageType(Integer.valueOf(m.getMessageType().getCode()));
                        ChatHistoryDao.insert(entry);
                    }

                    return true;
                }
            }

            // Resend succeeded: handle the delivered message
            IncomingCall msg = operation.message;

            if (msg == null) {
                AsyncLogger.error(operation, "message is null");
                return false;
            }

            // An encrypted message must be prepared first. A MissingKeyException or an incomplete
            // preparation returns false before any receive handling, and the finally block still
            // deletes the saved content.
            if (E2eeMessageCodec.isEncrypted(msg)) {
                boolean completed;

                try {
                    completed = MessageSender.prepareEncryption(msg);
                } catch (MissingKeyException e) {
                    return false;
                }

                if (!completed) return false;
            }

            String chatId = msg.chatId;
            Contact2 chat = ReceiveMessageHandler.getChatForReceive(msg.toType, chatId);
            ReceiveMessageHandler.handleReceivedMessage(msg, operation.revision, false, chatId, chat);

            ChatEventManager.getInstance().dispatch(operation);
            return false;
        } finally {
            store.deleteContent(messageId);
        }
    }
}
