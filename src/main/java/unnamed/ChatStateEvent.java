package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryState;

/**
 * Posted on a chat screen's event bus when the chat's state changed: with the new state, or as
 * INSTANCE when subscribers should read the current state themselves.
 */
public final class ChatStateEvent {
    public static final ChatStateEvent INSTANCE = new ChatStateEvent(null);

    private final ChatHistoryState state;

    public ChatStateEvent(ChatHistoryState state) {
        this.state = state;
    }

    /** The new state, or null for INSTANCE. */
    public final ChatHistoryState getState() {
        return this.state;
    }
}
