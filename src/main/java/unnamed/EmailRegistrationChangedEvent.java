package unnamed;

/**
 * Posted on the app event bus when the registered email (identity) changed; subscribers re-read it from the key-value cache.
 */
public final class EmailRegistrationChangedEvent {
}
