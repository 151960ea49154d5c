package unnamed;

/**
 * Event about one message of a chat, posted on the event bus: the chat id and a value (the
 * message id, or the message text).
 */
public final class MessageEvent {

    public final String chatId;
    public final String value;

    public MessageEvent(String chatId, String value) {
        this.chatId = chatId;
        this.value = value;
    }

    public final String getChatId() {
        return this.chatId;
    }

    public final String getValue() {
        return this.value;
    }
}
