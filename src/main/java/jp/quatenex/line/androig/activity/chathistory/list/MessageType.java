package jp.quatenex.line.androig.activity.chathistory.list;

/**
 * What a row of the chat history shows. Each type says what the user may do with such a message
 * in the selection modes: save it to a note ({@link #e()}), forward it ({@link #c()}), and
 * whether it carries a downloaded file that can expire ({@link #f()}). Every message can be
 * deleted ({@link #b()}).
 */
public enum MessageType {
    TEXT(true, true, false),
    IMAGE(true, true, true),
    VIDEO(true, true, true),
    AUDIO(true, true, true),
    FILE(true, true, true),
    STICKER(false, true, false),
    LOCATION(true, true, false),
    CONTACT(false, true, false),
    LINK(true, true, false),
    MUSIC(false, true, false),
    GIFT(false, false, false),
    PAYMENT_TRANSFER(false, false, false),
    POSTNOTIFICATION(false, false, false),
    RICH_CONTENT(false, false, false),
    SUGGEST_APP(false, false, false),
    SYSTEM_MESSAGE(false, false, false),
    VOIP_HISTORY(false, false, false),
    YCON(false, false, false),
    E2EE_UNDECRYPTED(false, false, false),
    INVALID(false, false, false);

    private final boolean savable;

    private final boolean forwardable;

    private final boolean hasFile;

    MessageType(boolean savable, boolean forwardable, boolean hasFile) {
        this.savable = savable;
        this.forwardable = forwardable;
        this.hasFile = hasFile;
    }

    /** Can be deleted: true for every message. */
    public static boolean isDeletable() {
        return true;
    }

    /** Can be forwarded to another chat. */
    public final boolean isForwardable() {
        return forwardable;
    }

    /** Can be saved to a note. */
    public final boolean isSavable() {
        return savable;
    }

    /** The content is a file that must be at hand (downloaded) before it can be kept or saved. */
    public final boolean hasContent() {
        return hasFile;
    }

    /**
     * File messages: fewer of them can be selected at once (20 rather than 100), and an expired
     * one cannot be selected.
     */
    public final boolean isLimitedType() {
        return hasFile;
    }

    /** Sent messages of this type show how many have read them; system and broken ones do not. */
    public final boolean hasReadCount() {
        return this != SYSTEM_MESSAGE && this != E2EE_UNDECRYPTED && this != INVALID;
    }
}
