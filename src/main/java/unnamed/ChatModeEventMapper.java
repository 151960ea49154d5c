package unnamed;

/**
 * Turns the chat list's mode into the event the chat screen posts when the mode changes, so the
 * parts of the screen (header, input, list rows) can follow it.
 */
public final class ChatModeEventMapper {
    private ChatModeEventMapper() {
    }

    public static ChatModeChangedEvent toEvent(ChatHistoryMode mode) {
        return new ChatModeChangedEvent(mode != null ? mode : ChatHistoryMode.INVALID);
    }

    /** The chat list entered a mode: INVALID is the normal (non-editing) view. */
    public static final class ChatModeChangedEvent {
        private final ChatHistoryMode mode;

        ChatModeChangedEvent(ChatHistoryMode mode) {
            this.mode = mode;
        }

        public final ChatHistoryMode getMode() {
            return mode;
        }

        public final boolean isEditMode() {
            return mode.isEditMode();
        }
    }
}
