package unnamed;

/**
 * Posted on a chat screen's event bus with each history page loaded into the list.
 */
public final class ChatHistoryResultEvent {
    private final ChatHistory history;

    public ChatHistoryResultEvent(ChatHistory history) {
        this.history = history;
    }

    public final ChatHistory getHistory() {
        return history;
    }
}
