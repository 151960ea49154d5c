package unnamed;

/**
 * Posted when a bulk message edit (delete, forward, keep) ended, so the chat leaves edit mode.
 */
public final class MessageEditFinishedEvent {
}
