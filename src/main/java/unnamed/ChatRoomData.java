package unnamed;

/**
 * The chat whose photos the photo viewer shows; the viewer registers it in SharedDataStore so its
 * pages and dialogs can tell which chat they belong to.
 */
public final class ChatRoomData {
    private final String chatId;

    public ChatRoomData(String chatId) {
        this.chatId = chatId;
    }

    public final String getChatId() {
        return chatId;
    }

    /** The viewer is closing: this chat is no longer the registered one. */
    public final void release() {
        SharedDataStore store = SharedDataStore.getInstance();
        if (store.get(ChatRoomData.class) == this) {
            store.register(ChatRoomData.class, null);
        }
    }
}
