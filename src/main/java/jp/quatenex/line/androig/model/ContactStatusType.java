package jp.quatenex.line.androig.model;

/**
 * How the user stands with a contact, as stored with the contact.
 */
public enum ContactStatusType {
    NORMAL,
    BLOCKED,
    DELETED,
    DELETED_BLOCKED,
    UNSPECIFIED;

    /** Blocked or deleted: no more messages or calls with this contact. */
    public static boolean isRestricted(ContactStatusType status) {
        return status == BLOCKED || status == DELETED || status == DELETED_BLOCKED;
    }
}
