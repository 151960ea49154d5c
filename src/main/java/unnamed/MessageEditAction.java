package unnamed;

/**
 * An action the chat history offers on selected messages, with the list mode it puts the list
 * in. DELETE_ALL works on the whole chat, so it never toggles a single message.
 */
public enum MessageEditAction {
    DELETE(ChatHistoryMode.DELETE),
    DELETE_ALL(ChatHistoryMode.DELETE),
    FORWARD(ChatHistoryMode.FORWARD),
    SAVE_TO_NOTE(ChatHistoryMode.SAVE_TO_NOTE),
    KEEP(ChatHistoryMode.KEEP);

    private final ChatHistoryMode mode;

    MessageEditAction(ChatHistoryMode mode) {
        this.mode = mode;
    }

    public final ChatHistoryMode getMode() {
        return mode;
    }

    /** The single-message action of a list mode; null for INVALID (no edit mode). */
    public static MessageEditAction fromMode(ChatHistoryMode mode) {
        if (mode == null) {
            return null;
        }
        switch (mode) {
            case DELETE:
                return DELETE;
            case SAVE_TO_NOTE:
                return SAVE_TO_NOTE;
            case FORWARD:
                return FORWARD;
            case KEEP:
                return KEEP;
            default:
                return null;
        }
    }
}
