package jp.quatenex.myhome.android.model2;

/**
 * Sending state of a comment written on this device: requested, being sent, sent (COMPLETE),
 * failed or canceled. Comments read from the server are COMPLETE.
 */
public enum CommentStatus {
    REQUESTED,
    IN_PROGRESS,
    COMPLETE,
    FAILED,
    CANCELLED;

    /** Still on its way to the server. */
    public boolean isSending() {
        return this == REQUESTED || this == IN_PROGRESS;
    }
}
