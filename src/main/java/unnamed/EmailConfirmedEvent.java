package unnamed;

/**
 * Posted on the app event bus once the user's email address was confirmed.
 */
public final class EmailConfirmedEvent {
}
