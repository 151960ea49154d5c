package unnamed;

/**
 * Posted when the chat list jumped to the unread mark, so the mark can be cleared.
 */
public final class UnreadMarkJumpEvent {
}
