package unnamed;

/**
 * Posted on the app event bus after the identity check refreshed the user's identity.
 */
public final class IdentityUpdatedEvent {
}
