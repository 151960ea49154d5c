package unnamed;

/**
 * The chat a message list shows, as its view holders need it.
 */
public class ChatDto {

    private final String chatId;

    public ChatDto(String chatId) {
        this.chatId = chatId;
    }

    public final String getChatId() {
        return chatId;
    }
}
