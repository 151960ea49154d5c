/*
 * Marks a chat read up to a message and tells the server. doRequest updates the local chat first,
 * then sends unless the id is null or parses to a number of zero or less, and the callback marks
 * the messages read. process applies read marks from an incoming operation. The static lastValue
 * holds the last message id recorded, so a repeat of that id is skipped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.model.ChatRoom;

public class SendChatCheckedRequest
    extends RequestOperation
{
    String chatId;
    String messageId;
    private final AtomicBoolean handled = new AtomicBoolean(false);
    static String lastValue;

    private static final ChatHistoryDao chatStore = new ChatHistoryDao();
    private static final ChatDao groupStore = new ChatDao();

    public SendChatCheckedRequest() {
        super(RequestType3.SEND_CHAT_CHECKED, false);
    }

    /**
     * コンストラクタ
     */
    public SendChatCheckedRequest(String chatId, String messageId, OperationCallback callback) {
        super(RequestType3.SEND_CHAT_CHECKED, callback);
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    protected final void doRequest(int trial) {
        // 未読件数リセット
        ChatDao.markChatRead(this.chatId, messageId, true);
        // Private chat ids carry a suffix. The server gets the id without it and a flag byte of 1,
        // while a plain id goes as is with 0.
        boolean isPrivate = ChatRoom.hasPrivateSuffix(this.chatId);
        String hidePrivateChatId = this.chatId;
        if (isPrivate) {
            hidePrivateChatId = ChatRoom.removePrivateSuffix(this.chatId);
        }

        if (this.messageId != null) {
            try {
                // Example: "0" or "-5" returns here without a server call, while "abc" fails to
                // parse and is still sent.
                if (Long.parseLong(messageId)<= 0) {
                    return;
                }
            } catch (NumberFormatException e) {
            }
            ServiceLocator.getNormal().sendChatChecked(
                    getReqSeq(),
                    hidePrivateChatId,
                    messageId,
                    (byte)(isPrivate ? 1 : 0),
                    new SendChatCheckedCallback(this)
            );
        }
    }

    @Override
    protected final boolean process(Operation operation) {
        boolean hasPrivate = false;

        String value1 = operation.param1;
        String value2 = operation.param2;
        // param1 is the chat id and param2 the message id, in the order passed to markChatRead;
        // with a null param2 nothing is applied.
        if (value2 != null) {
            String hasPrivateStr = operation.param3;
            if (StringUtils.isNumeric(hasPrivateStr)) {
                try {
                    // A param3 that passes isNumeric but overflows int makes process return false.
                    // Because of the byte cast, 257 also counts as private, just like 1.
                    hasPrivate = (byte) Integer.valueOf(hasPrivateStr).intValue() == 1;
                    if (hasPrivate) {
                        value1 = ChatRoom.addPrivateSuffix(value1);
                    }
                }
                catch (Exception e) {
                    return false;
                }
            }
            if (!value2.equals(lastValue)) {
                synchronized (SendChatCheckedRequest.class) {
                    lastValue = value2;
                }

                if (!isRequestInstance()) {
                    // 受信した messageId でグループの値を上書きする場合
                    ChatDao.markChatRead(value1, value2, false);
                }
                ChatHistoryDao.markMessagesRead(value1, value2, false);
                ContactEventBus.getInstance().dispatch(operation);
            }

        }
        return false;
    }
    // end process(Operation)

    /**
     * （未）通知チェック表示済を保存
     *
     * @param value 通知チェック表示済メッセージID
     */
    final void saveChatValue(String chatId, String value) {
        // Returns without marking for a null id, for a request instance whose flag is already set,
        // or for an id equal to lastValue.
        if (value == null || (isRequestInstance() && handled.getAndSet(true))) {
            return;
        }
        if (value.equals(lastValue)) {
            return;
        }
        synchronized (SendChatCheckedRequest.class) {
            lastValue = messageId;
        }
        ChatHistoryDao.markMessagesRead(chatId, value, true);
    }
}
