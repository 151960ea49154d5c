/*
 * Maps each operation kind to a fixed int wire value and back: getValue gives the number to send,
 * and findByValue turns a received number into a constant. The numbers run from 0 to 56 without
 * gaps, and the switch in findByValue must grow along with the constant list, since it uses
 * neither ordinal() nor values().
 */
package unnamed;

/**
 * Kind of a server operation (op log entry): a request this client made or a notification about another user's change. END_OF_OPERATION marks the end of a fetched batch.
 */
public enum RequestType3 {
    /**
     * Numbers are given explicitly rather than taken from ordinal(), so reordering the constants
     * leaves the wire values alone, while editing a number changes them.
     */
    END_OF_OPERATION(0),
    UPDATE_PROFILE(1),
    NOTIFIED_UPDATE_PROFILE(2),
    ADD_CONTACT(3),
    UPDATE_CONTACT(4),
    BLOCK_CONTACT(5),
    UNBLOCK_CONTACT(6),
    NOTIFIED_RECOMMEND_CONTACT(7),
    CREATE_GROUP(8),
    UPDATE_GROUP(9),
    NOTIFIED_UPDATE_GROUP(10),
    /**
     * Many request kinds are followed by a NOTIFIED_ counterpart with the next number, such as
     * INVITE_INTO_GROUP 11 and NOTIFIED_INVITE_INTO_GROUP 12, but not all: ADD_CONTACT 3 has none,
     * so no value may be derived by adding one.
     */
    INVITE_INTO_GROUP(11),
    NOTIFIED_INVITE_INTO_GROUP(12),
    LEAVE_GROUP(13),
    NOTIFIED_LEAVE_GROUP(14),
    ACCEPT_GROUP_INVITATION(15),
    NOTIFIED_ACCEPT_GROUP_INVITATION(16),
    KICKOUT_FROM_GROUP(17),
    NOTIFIED_KICKOUT_FROM_GROUP(18),
    INVITE_INTO_ROOM(19),
    NOTIFIED_INVITE_INTO_ROOM(20),
    LEAVE_ROOM(21),
    NOTIFIED_LEAVE_ROOM(22),
    SEND_MESSAGE(23),
    RECEIVE_MESSAGE(24),
    RECEIVE_MESSAGE_RECEIPT(25),
    CANCEL_INVITATION_GROUP(26),
    NOTIFIED_CANCEL_INVITATION_GROUP(27),
    NOTIFIED_UNREGISTER_USER(28),
    REJECT_GROUP_INVITATION(29),
    UPDATE_SETTINGS(30),
    NOTIFIED_REGISTER_USER(31),
    SEND_CHAT_REMOVED(32),
    NOTIFIED_UPDATE_PURCHASES(33),
    NOTIFIED_REDIRECT(34),
    NOTIFIED_REQUEST_RECOVERY(35),
    NOTIFIED_UPDATE_CONTENT_PREVIEW(36),
    NOTIFIED_UPDATE_PUBLICKEYCHAIN(37),
    CANCEL_CALL(38),
    NOTIFIED_RECEIVED_CALL(39),
    NOTIFIED_READ_MESSAGE(40),
    NOTIFIED_PUSH_NOTICENTER_ITEM(41),
    NOTIFIED_PAYMENT_EVENT(42),
    NOTIFIED_LEAVE_CHAT(43),
    NOTIFIED_JOIN_CHAT(44),
    NOTIFIED_FORCE_SYNC(45),
    NOTIFIED_E2EE_MESSAGE_RESEND_RESP(46),
    // Requests of this client that have no notified counterpart.
    UPDATE_ROOM(47),
    SEND_CONTENT(48),
    SEND_CHAT_CHECKED(49),
    REMOVE_ALL_MESSAGES(50),
    REGISTER_USERID(51),
    REGISTER_E2EE_PUBLICKEY(52),
    UPDATE_PUBLICKEYCHAIN(53),
    UPDATE_EXTENDED_PROFILE(54),
    UPDATE_GROUPPREFERENCE(55),
    // The server tells that confirming the account's e-mail address failed; param1 holds the error code.
    FAILED_EMAIL_CONFIRMATION(56);

    /**
     * The wire number, set once by the constructor and never changed.
     */
    private final int value;

    private RequestType3(int value) {
        this.value = value;
    }

    /**
     * Declared final, so no constant body can override it.
     */
    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static RequestType3 findByValue(int value) {
        // An explicit switch, so lookup does not depend on declaration order; for example 42 gives
        // NOTIFIED_PAYMENT_EVENT, while 57 or -1 gives null, which callers must handle for kinds
        // this client does not know.
        switch (value) {
        // 0 maps to END_OF_OPERATION rather than null, so a zero value is always recognised.
        case 0:
            return END_OF_OPERATION;
        case 1:
            return UPDATE_PROFILE;
        case 2:
            return NOTIFIED_UPDATE_PROFILE;
        case 3:
            return ADD_CONTACT;
        case 4:
            return UPDATE_CONTACT;
        case 5:
            return BLOCK_CONTACT;
        case 6:
            return UNBLOCK_CONTACT;
        case 7:
            return NOTIFIED_RECOMMEND_CONTACT;
        case 8:
            return CREATE_GROUP;
        case 9:
            return UPDATE_GROUP;
        case 10:
            return NOTIFIED_UPDATE_GROUP;
        case 11:
            return INVITE_INTO_GROUP;
        case 12:
            return NOTIFIED_INVITE_INTO_GROUP;
        case 13:
            return LEAVE_GROUP;
        case 14:
            return NOTIFIED_LEAVE_GROUP;
        case 15:
            return ACCEPT_GROUP_INVITATION;
        case 16:
            return NOTIFIED_ACCEPT_GROUP_INVITATION;
        case 17:
            return KICKOUT_FROM_GROUP;
        case 18:
            return NOTIFIED_KICKOUT_FROM_GROUP;
        case 19:
            return INVITE_INTO_ROOM;
        case 20:
            return NOTIFIED_INVITE_INTO_ROOM;
        case 21:
            return LEAVE_ROOM;
        case 22:
            return NOTIFIED_LEAVE_ROOM;
        case 23:
            return SEND_MESSAGE;
        case 24:
            return RECEIVE_MESSAGE;
        case 25:
            return RECEIVE_MESSAGE_RECEIPT;
        case 26:
            return CANCEL_INVITATION_GROUP;
        case 27:
            return NOTIFIED_CANCEL_INVITATION_GROUP;
        case 28:
            return NOTIFIED_UNREGISTER_USER;
        case 29:
            return REJECT_GROUP_INVITATION;
        case 30:
            return UPDATE_SETTINGS;
        case 31:
            return NOTIFIED_REGISTER_USER;
        case 32:
            return SEND_CHAT_REMOVED;
        case 33:
            return NOTIFIED_UPDATE_PURCHASES;
        case 34:
            return NOTIFIED_REDIRECT;
        case 35:
            return NOTIFIED_REQUEST_RECOVERY;
        case 36:
            return NOTIFIED_UPDATE_CONTENT_PREVIEW;
        case 37:
            return NOTIFIED_UPDATE_PUBLICKEYCHAIN;
        case 38:
            return CANCEL_CALL;
            case 39:
                return NOTIFIED_RECEIVED_CALL;
            case 40:
                return NOTIFIED_READ_MESSAGE;
            case 41:
                return NOTIFIED_PUSH_NOTICENTER_ITEM;
            case 42:
                return NOTIFIED_PAYMENT_EVENT;
            case 43:
                return NOTIFIED_LEAVE_CHAT;
            case 44:
                return NOTIFIED_JOIN_CHAT;
            case 45:
                return NOTIFIED_FORCE_SYNC;
            case 46:
                return NOTIFIED_E2EE_MESSAGE_RESEND_RESP;
            case 47:
                return UPDATE_ROOM;
            case 48:
                return SEND_CONTENT;
            case 49:
                return SEND_CHAT_CHECKED;
            case 50:
                return REMOVE_ALL_MESSAGES;
            case 51:
                return REGISTER_USERID;
            case 52:
                return REGISTER_E2EE_PUBLICKEY;
            case 53:
                return UPDATE_PUBLICKEYCHAIN;
            case 54:
                return UPDATE_EXTENDED_PROFILE;
            case 55:
                return UPDATE_GROUPPREFERENCE;
            // FAILED_EMAIL_CONFIRMATION is the last case; any value above 56 falls through to
            // default.
            case 56:
                return FAILED_EMAIL_CONFIRMATION;
        // Every value outside 0 to 56 ends here, and no exception is thrown.
        default:
            return null;
        }
    }
}
