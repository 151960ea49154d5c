package jp.quatenex.linecafe.android.access.line.model;

/**
 * A chat member's relation to the user.
 */
public enum MemberStatus {
    MEMBER,
    INVITED,
    BLOCKED,
    DELETED
}
