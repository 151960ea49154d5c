package unnamed;

/**
 * What the chat history list is doing: showing messages (INVALID: no edit mode), or selecting
 * messages to delete, to save to a note, to forward or to save to Keep.
 */
public enum ChatHistoryMode {
    INVALID,
    DELETE,
    SAVE_TO_NOTE,
    FORWARD,
    KEEP;

    /** Modes that act on the messages' content (files, images), which may have to be loaded. */
    public final boolean requiresContent() {
        return this == SAVE_TO_NOTE || this == FORWARD || this == KEEP;
    }

    /** Any mode in which messages are picked. */
    public final boolean isEditMode() {
        return this != INVALID;
    }

    public final boolean isSelectMode() {
        return isEditMode();
    }

    public final boolean isSelectable() {
        return isEditMode();
    }

    /**
     * Deleting: the picked rows go away, so list rows are built for this mode each time and the
     * selection can be deleted at once.
     */
    public final boolean isCacheable() {
        return this == DELETE;
    }

    /** Saving to a note: media messages are picked by their files. */
    public final boolean isSaveToNote() {
        return this == SAVE_TO_NOTE;
    }
}
