package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryState;

/**
 * Posted on a chat screen's event bus when the open chat room was (re)entered or changed, with
 * the chat's state at that moment.
 */
public final class ChatRoomChangedEvent {
    private final ChatHistoryState state;

    public ChatRoomChangedEvent(ChatHistoryState state) {
        this.state = state;
    }

    public final ChatHistoryState getState() {
        return state;
    }
}
