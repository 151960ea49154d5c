package unnamed;

/**
 * Posted on a chat screen's event bus when the initial history load finished; hasResult is true
 * when the loaded history holds any message.
 */
public final class ChatHistoryLoadedEvent {
    private final boolean hasResult;

    public ChatHistoryLoadedEvent(boolean hasResult) {
        this.hasResult = hasResult;
    }

    public final boolean hasResult() {
        return hasResult;
    }
}
