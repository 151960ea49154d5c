/*
 * Kinds of chat history entries, each with the int code stored for it, and a mapping to the
 * matching wire-level history type.
 */
package jp.quatenex.line.androig.model;

import unnamed.HistoryType2;

public enum MessageType {

    MESSAGE(1),
    JOIN(2),
    LEAVEROOM(3),
    VOIP(4),
    STICKER(5),
    LEAVEGROUP(6),
    POSTNOTIFICATION(8),
    CHATEVENT(9),
    /**
     * The codes are not contiguous: 7 and 10 to 15 are unused, so ordinal() cannot stand in for
     * getCode().
     */
    E2EE_UNDECRYPTED(16);

    /**
     * Null and any unmatched value fall back to MESSAGE. Each listed constant maps to the
     * HistoryType2 constant of the same name.
     */
    public static HistoryType2 toWireType(final MessageType messageType) {
        if (messageType == null) {
            return HistoryType2.MESSAGE;
        }
        switch (messageType) {
            case MESSAGE: return HistoryType2.MESSAGE;
            case JOIN: return HistoryType2.JOIN;
            case LEAVEROOM: return HistoryType2.LEAVEROOM;
            case VOIP: return HistoryType2.VOIP;
            case STICKER: return HistoryType2.STICKER;
            case LEAVEGROUP: return HistoryType2.LEAVEGROUP;
            case POSTNOTIFICATION: return HistoryType2.POSTNOTIFICATION;
            case CHATEVENT: return HistoryType2.CHATEVENT;
            case E2EE_UNDECRYPTED: return HistoryType2.E2EE_UNDECRYPTED;
            default: return HistoryType2.MESSAGE;
        }
    }

    private final int code;

    MessageType(final int code) {
        this.code = code;
    }

    /** The number stored for the type in the chat history. */
    public final int getCode() {
        return this.code;
    }
}
